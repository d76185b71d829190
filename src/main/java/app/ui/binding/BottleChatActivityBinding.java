/*
 * Turns the bottle chat layout into an object with one typed field per child view it needs: a
 * ShapeEditText, a LinearLayoutCompat, a RecyclerView, a SmartRefreshLayout and a TextView, plus
 * the LinearLayoutCompat root. Both inflate overloads build the tree from bottle_chat_activity and
 * pass its root to bind. bind resolves the five children by id and either returns a complete
 * instance or throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeEditText;
import com.nortetix.chatapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BottleChatActivityBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind fills it by casting, so a layout whose top element
   * is not a LinearLayoutCompat fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeEditText etContent;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final RecyclerView rvChatMessage;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSend;

  private BottleChatActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeEditText etContent, @NonNull LinearLayoutCompat llBottom,
      @NonNull RecyclerView rvChatMessage, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llBottom = llBottom;
    this.rvChatMessage = rvChatMessage;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottleChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottleChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the call returns the
    // layout's own root rather than parent, and the addView below attaches it.
    View root = inflater.inflate(R.layout.bottle_chat_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottleChatActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so after a break it still holds the failing one; if
    // rvChatMessage is the first absent view, the block exits with id = R.id.rvChatMessage after
    // two successful lookups.
    missingId: {
      id = R.id.etContent;
      ShapeEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rvChatMessage;
      RecyclerView rvChatMessage = rootView.findViewById(id);
      if (rvChatMessage == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      return new BottleChatActivityBinding((LinearLayoutCompat) rootView, etContent, llBottom,
          rvChatMessage, smartRefreshLayout, tvSend);
    }
    // getResourceName expands the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
