/*
 * Binds a list of personal posts: time, text, city, like and comment counts, images, and row
 * actions for like, comment, gift and an optional delete. Each handler acts on the bound EmoBean
 * object itself. A new like count is written into the bean and then shown by redrawing the whole
 * list. Liking and deleting go through EasyHttp requests tied to the host Activity's lifecycle, so
 * the adapter's context must be an Activity.
 */
package app.chat.adapter;

import com.hjq.base.BaseAdapter;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.http.lifecycle.ActivityLifecycle;
import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.api.DeleteEmoApi;
import com.nortetix.chatapp.http.api.ZanApi;
import com.nortetix.chatapp.http.model.EmoBean;
import com.nortetix.chatapp.ui.activity.CommentActivity;
import com.nortetix.chatapp.ui.activity.ImagePreviewActivity;
import com.netease.yunxin.kit.chatkit.ui.HttpData;
import com.netease.yunxin.kit.chatkit.ui.dialog.GiftDialog;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AppAdapter;

import app.chat.dialog.ConfirmDialog;
import app.chat.dialog.LoadingDialog;
import app.glide.api.GlideApp;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.hjq.base.BaseActivity;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.ToastUtils;

import okhttp3.Call;

/**
 * 个人动态的adapter
 */
public final class EmoAdapter extends AppAdapter<EmoBean> {

    /**
     * Set once in the constructor. It decides for every row whether the delete button is shown.
     */
    private boolean showDelete;

    public EmoAdapter(Context context,boolean showDelete) {
        super(context);
        this.showDelete=showDelete;
    }

    @NonNull
    @Override
    public EmoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EmoViewHolder();
    }

    public final class EmoViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final TextView timeText = findViewById(R.id.tvTime);
        private final TextView contentText = findViewById(R.id.tvContent);
        private final ImageView imageView = findViewById(R.id.ivPic);
        private final RecyclerView imageList = findViewById(R.id.rvPic);
        private final TextView commentText = findViewById(R.id.tvComment);
        private final TextView likeText = findViewById(R.id.tvLike);
        private final TextView giftText = findViewById(R.id.tvGift);
        private TextView cityText = findViewById(R.id.tvCity);
        private TextView deleteText=findViewById(R.id.tv_delete);


        private EmoViewHolder() {
            super(R.layout.personal_emo_item);
        }

        /**
         * Opens the full-size image list from getLargeImgUrl, starting at the given index.
         */
        private void previewImage(EmoBean emoBean, int position, View v) {
            ImagePreviewActivity.start(getContext(), emoBean.getLargeImgUrl(), position);
        }

        /**
         * Opens the same preview as previewImage, using the index of the tapped cell in the nested
         * grid.
         */
        private void previewFromList(EmoBean emoBean, RecyclerView recyclerView, View v, int position) {
            ImagePreviewActivity.start(getContext(), emoBean.getLargeImgUrl(), position);
        }

        /**
         * Acts only on the first like. It sends the request, marks the post liked and raises the
         * shown count at once, so 4 becomes 5 before the server answers. A tap on a post that is
         * already liked does nothing.
         */
        private void onLikeClick(EmoBean emoBean, View v) {
            if (!emoBean.isZan()) {
                zanComment(EmoAdapter.this, emoBean.getId());
                emoBean.setZan(true);
                emoBean.setZan(emoBean.getZan() + 1);
                notifyDataSetChanged();
            }
        }

        private void onCommentClick(EmoBean emoBean, View v) {
            // The context must be a BaseActivity or this cast throws; the callback copies the like count
            // back from the comment screen and marks the post liked.
            CommentActivity.start((BaseActivity) getContext(), emoBean, new CommentActivity.LikeCountListener() {
                @Override
                public void onLikeCount(int likeCount) {
                    emoBean.setZan(true);
                    emoBean.setZan(likeCount);
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * A tap on the row opens the same comment screen as the comment button, with the same
         * like-count callback.
         */
        private void onDetailClick(EmoBean emoBean, View v) {
            CommentActivity.start((BaseActivity) getContext(), emoBean, new CommentActivity.LikeCountListener() {
                @Override
                public void onLikeCount(int likeCount) {
                    emoBean.setZan(true);
                    emoBean.setZan(likeCount);
                    notifyDataSetChanged();
                }
            });
        }
        /**
         * Opens the gift dialog aimed at the post's author by invite code and tied to this post's
         * id.
         */
        private void onGiftClick(EmoBean emoBean, View v){
            new GiftDialog.Builder(getContext())
                    .setReceiveId(emoBean.getInviteCode())
                    .setDynamicId(emoBean.getId())
                    .show();
        }
        @Override
        public void onBindView(int position) {
            EmoBean emoBean = getItem(position);
            // Joining with "" turns the counts into text, so setText gets a string and not a
            // resource id.
            likeText.setText("" + emoBean.getZan());
            commentText.setText("" + emoBean.getComment());
            // getCity must not be null, because equals is called on it. An empty city hides the
            // label with GONE, so it takes no space.
            if (emoBean.getCity().equals("")){
                cityText.setVisibility(View.GONE);
            }else {
                cityText.setVisibility(View.VISIBLE);
                cityText.setText(emoBean.getCity());
            }

            // Reads the adapter-wide flag, so either all rows show delete or none do.
            deleteText.setVisibility(isShowDelete(EmoAdapter.this)?View.VISIBLE:View.GONE);
            // Exactly one image uses the large single ImageView. A null list, an empty list, or
            // two or more images all take the grid branch.
            if (emoBean.getImgUrl() != null && emoBean.getImgUrl().size() == 1) {
                imageList.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                GlideApp.withContext(getContext())
                        .load(emoBean.getImgUrl().get(0))
                        .transform(new MultiTransformation<>(new CenterCrop(),
                        new RoundedCorners((int) getResources().getDimension(R.dimen.dp_10))))
                        .into(imageView);
                // The single image is always index 0 in the preview.
                imageView.setOnClickListener(v -> previewImage(emoBean, 0, v));
            } else {
                imageList.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);

                // A new nested adapter is built on each bind, so a reused row does not keep
                // another post's images. Its click index maps straight to the preview index.
                SelectPicAdapter adapter=new SelectPicAdapter(getContext());
                adapter.setOnItemClickListener((recyclerView, itemView, position1) -> previewFromList(emoBean, recyclerView, itemView, position1));

              imageList.setAdapter(adapter);
              adapter.setData(emoBean.getImgUrl());
            }

            contentText.setText(emoBean.getContent());
            timeText.setText(emoBean.getAt());

          // The like icon is set in both branches, so a reused row does not keep the previous
          // post's liked look.
          if (emoBean.isZan()) likeText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.like_on_ic,0,0,0);
          else likeText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.like_off_ic,0,0,0);

            // Listeners are set again on each bind so they capture this row's bean and position.
            likeText.setOnClickListener(v -> onLikeClick(emoBean, v));
            commentText.setOnClickListener(v -> onCommentClick(emoBean, v));
            itemView.setOnClickListener(v -> onDetailClick(emoBean, v));
            giftText.setOnClickListener(v -> onGiftClick(emoBean, v));
            deleteText.setOnClickListener(v -> confirmDelete(emoBean,position,v));
        }

        /**
         * Deletion runs only after the user confirms. Cancel just closes the dialog.
         */
        private void confirmDelete(EmoBean emoBean, int position, View v) {
            new ConfirmDialog.Builder(getContext())
                    .setTitle("确认删除")
                    .setMessage("确认删除该动态？")
                    .setListener(new ConfirmDialog.OnListener() {
                                     @Override
                                     public void onConfirm(BaseDialog dialog) {
                                         deleteEmo(emoBean,position,dialog);
                                     }

                                     @Override
                                     public void onCancel(BaseDialog dialog) {

                                     }
                                 })
                    .show();
        }

        /**
         * Sends a DELETE for the post id. On failure the error message is toasted and the list is
         * left unchanged.
         */
        private void deleteEmo(EmoBean emoBean, int position, BaseDialog dialog) {
            EasyHttp.delete(new ActivityLifecycle((Activity) getContext()))
                    .api(new DeleteEmoApi().setId(emoBean.getId()))
                    .request(new OnHttpListener<HttpData<Void>>() {
                        @Override
                        public void onFail(Exception e) {
                            ToastUtils.show(e.getMessage());
                        }

                        @Override
                        public void onSucceed(HttpData<Void> result) {
                            ToastUtils.show("已删除");
                            // Removes the row that currently holds this post.
                            for (int i = 0; i < getItemCount(); i++) {
                                // Compares by reference, so only this exact bean object matches.
                                // The row is still found if earlier removals have shifted
                                // positions since it was bound.
                                if (getItem(i) == emoBean) {
                                    removeItem(i);
                                    break;
                                }
                            }
                        }
                    });
        }
    }
    /**
     * Posts a like for the given post id behind a loading dialog that cannot be cancelled. The
     * dialog opens when the request starts and closes when it ends, on success or failure. Success
     * needs no step because onLikeClick already updated the bean. Failure toasts the error
     * message.
     */
    private void doZan(String dynamicId) {
        BaseDialog dialog = new LoadingDialog.Builder(getContext())
                .setCancelable(false)
                .create();
        EasyHttp.post(new ActivityLifecycle((Activity) getContext()))
                .api(new ZanApi().setDynamicId(dynamicId))
                .request(new OnHttpListener<HttpData<Void>>() {
                    @Override
                    public void onStart(Call call) {
                        dialog.show();
                    }

                    @Override
                    public void onEnd(Call call) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSucceed(HttpData<Void> result) {

                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.show(e.getMessage());
                    }
                });
    }
    /**
     * Static reader the inner view holder uses to reach the adapter-wide delete flag.
     */
    public static boolean isShowDelete(EmoAdapter emoAdapter) {
        return emoAdapter.showDelete;
    }

    /**
     * Static entry that forwards the post id to doZan.
     */
    public static void zanComment(EmoAdapter emoAdapter, String id) {
        emoAdapter.doZan(id);
    }
}
