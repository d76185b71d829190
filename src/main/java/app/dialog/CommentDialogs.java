/*
 * Bottom-anchored dialog that collects a comment for a given dynamic ID and posts it through
 * EasyHttp. The constructor wires the layout, focuses the input and shows the keyboard, and a text
 * watcher keeps the send button enabled only while the input holds text. Tapping send calls
 * submitComment. Its success path hides the keyboard, waits 300 ms, then notifies the optional
 * listener, dismisses and shows a toast. setCommentId should be called before sending, since its
 * value becomes the request's dynamic ID.
 */
package app.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseDialog;
import com.hjq.base.action.AnimAction;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ActivityLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.ToastUtils;
import com.nortetix.chatapp.R;
import app.aop.SingleClick;
import com.nortetix.chatapp.http.api.CommentApi;
import com.netease.yunxin.kit.chatkit.ui.HttpData;

import okhttp3.Call;

public final class CommentDialogs {

    public static final class CommentDialog extends BaseDialog.Builder<CommentDialog> {

        private TextView sendView;
        private ImageView imageView;
        private RecyclerView recyclerView;
        private EditText contentInput;

        /**
         * Sent as the dynamic ID of CommentApi; stays null unless setCommentId is called.
         */
        private String commentId;

        /**
         * Optional; while null, a successful post only dismisses the dialog and shows the toast.
         */
        private GiveSuccessListener successListener;

        public CommentDialog(Context context) {
            super(context);
            setContentView(R.layout.comment_dialog);
            sendView = findViewById(R.id.tvSend);
            contentInput = findViewById(R.id.etContent);
            setAnimStyle(AnimAction.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);
            // Routes taps on the send view to onClick below.
            setOnClickListener(R.id.tvSend);
            //设置 Dialog 自动弹出软键盘
            contentInput.requestFocus();
            // Focus is taken at once, but the keyboard is requested 400 ms later rather than
            // synchronously inside the constructor.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    showKeyboard(contentInput);
                }
            }, 400);

            contentInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Re-evaluated after every edit, so clearing the field disables send again;
                    // any non-empty text, even whitespace, enables it.
                    if (editable != null && editable.length() > 0) {
                        sendView.setEnabled(true);
                    } else {
                        sendView.setEnabled(false);
                    }
                }
            });
        }

        public CommentDialog setCommentId(String commentId) {
            this.commentId = commentId;
            return this;
        }

        public CommentDialog setSuccessListener(GiveSuccessListener successListener){
            this.successListener = successListener;
            return this;
        }

        @Override
        @SingleClick
        public void onClick(View view) {
            if (view.getId() == R.id.tvSend) {
                submitComment();
            }
        }

        private void submitComment(){
            // The request is bound to the hosting activity through ActivityLifecycle, and the
            // Editable is turned into a String by concatenation before being sent as the content.
            EasyHttp.post(new ActivityLifecycle(getActivity()))
                    .api(new CommentApi()
                            .setContent(contentInput.getText()+"")
                            .setDynamicId(commentId))
                    .request(new OnHttpListener<HttpData<Void>>() {
                        @Override
                        public void onSucceed(HttpData<Void> data) {
                            hideKeyboard(contentInput);
                            // The keyboard is hidden first and the rest is deferred 300 ms, so the
                            // listener, the dismissal and the toast all run after that pause, in
                            // that order.
                            postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if(successListener != null){
                                        successListener.onGiveSuccess();
                                    }
                                    dismiss();
                                    ToastUtils.show("发布成功");
                                }
                            },300);
                        }

                        @Override
                        public void onFail(Exception e) {
                            // On failure the dialog stays open with its text intact, so send can
                            // be tapped again.
                            ToastUtils.show(e);
                        }

                        @Override
                        public void onStart(Call call) {
                        }

                        @Override
                        public void onEnd(Call call) {
                        }

                    });
        }

        /**
         * Fired once per successful post, before the dialog dismisses.
         */
        public interface GiveSuccessListener{
            void onGiveSuccess();
        }

    }
}
