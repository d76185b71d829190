/*
 * Shows a feed of posts (EmoBean) with author info, images, and like, comment and gift actions.
 * onBindView fills each emo_item row and wires its click listeners to holder methods, which open
 * the image preview, comment, profile and gift screens or send a like through sendZan. Like state
 * lives on the EmoBean itself: clicks and the comment screen's callback change the bean and call
 * notifyDataSetChanged, so the rows are bound again from it. Several paths cast getContext() to an
 * Activity type, so the adapter must be built with one.
 */
package app.chat.adapter;

import com.hjq.base.BaseAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hjq.http.lifecycle.ActivityLifecycle;
import com.hjq.shape.view.ShapeImageView;
import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.api.ZanApi;
import com.nortetix.chatapp.http.model.EmoBean;
import com.nortetix.chatapp.ui.activity.CommentActivity;
import com.nortetix.chatapp.ui.activity.ImagePreviewActivity;
import com.nortetix.chatapp.ui.activity.PersonalPageActivity;
import com.nortetix.chatapp.widget.FlowViewGroup;
import com.netease.yunxin.kit.chatkit.ui.HttpData;
import com.netease.yunxin.kit.chatkit.ui.dialog.GiftDialog;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AppAdapter;

import app.glide.api.GlideApp;
import app.util2.DensityUtils;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.shape.drawable.ShapeDrawable;
import com.hjq.toast.ToastUtils;

public final class EmoListAdapter extends AppAdapter<EmoBean> {
    /**
     * Badge colours: blueColor for gender 1, pinkColor for every other value.
     */
    private int pinkColor = Color.parseColor("#FFF96AC1");
    private int blueColor = Color.parseColor("#FF7FBCFE");
    public EmoListAdapter(Context context) {
        super(context);
    }
    @NonNull
    @Override
    public EmoListAdapter.EmoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EmoListAdapter.EmoViewHolder();
    }

    /**
     * Posts a ZanApi request for the post id, tied to the activity's lifecycle through the
     * Activity cast. Success needs no work because onLikeClick has already updated the bean; a
     * failure only shows the error message as a toast.
     */
    private void sendZan(String id){
        EasyHttp.post(new ActivityLifecycle(((Activity) getContext())))
                .api(new ZanApi().setDynamicId(id))
                .request(new OnHttpListener<HttpData<Void>>() {
                    @Override
                    public void onSucceed(HttpData<Void> data) {

                    }
                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.show(e.getMessage());
                    }
                });
    }
    public final class EmoViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final TextView nameView;
        private final ShapeImageView sexView;
        private final TextView descView;
        private final TextView contentView;
        private final ImageView avatarView;
        private final ImageView picView;
        private final FlowViewGroup flowLayout;
        private final TextView commentView;
        private final TextView likeView;
        private final TextView giftView;
        private final RelativeLayout rootLayout;

        private EmoViewHolder() {
            super(R.layout.emo_item);
            nameView = findViewById(R.id.tvName);
            sexView = findViewById(R.id.tvSex);
            descView = findViewById(R.id.tvDes);
            contentView = findViewById(R.id.tvContent);
            avatarView = findViewById(R.id.ivAvatar);
            picView = findViewById(R.id.ivPic);
            flowLayout = findViewById(R.id.flowGrop);
            commentView = findViewById(R.id.tvComment);
            likeView = findViewById(R.id.tvLike);
            giftView = findViewById(R.id.tvGift);
            rootLayout = findViewById(R.id.rl);
        }

        /**
         * Single-image case: opens the preview at index 0 of the large image list.
         */
        private void previewImage(EmoBean item,View view){

            ImagePreviewActivity.start(getContext(), item.getLargeImgUrl(), 0);
        }
        /**
         * Grid case: pos is the thumbnail's index, so tapping the third thumbnail opens the
         * preview at index 2.
         */
        private void previewImageAt(EmoBean item, int pos,View view){

            ImagePreviewActivity.start(getContext(), item.getLargeImgUrl(), pos);
        }
        /**
         * Likes only one way: a post already liked ignores the click. The bean changes right away,
         * before the request answers, e.g. 4 likes become 5 with the liked flag set, and
         * notifyDataSetChanged rebinds the rows so the counter and the on icon appear.
         */
        private void onLikeClick(EmoBean item,View view){
            if(!item.isZan()){
                sendZan(item.getId());
                item.setZan(true);
                item.setZan(item.getZan()+1);
                notifyDataSetChanged();
            }
        }
        private void openCommentsFromComment(EmoBean item,View view){
            // getContext() must be a com.hjq.base.BaseActivity or the cast throws. The listener takes the like
            // count reported back by the comment screen and marks the post as liked.
            CommentActivity.start((com.hjq.base.BaseActivity) getContext(),item, new CommentActivity.LikeCountListener() {
                @Override
                public void onLikeCount(int likeCount) {
                    item.setZan(true);
                    item.setZan(likeCount);
                    notifyDataSetChanged();
                }
            });
        }
        /**
         * Tapping the row anywhere else opens the same comment screen, with the same like
         * callback, as the comment counter does.
         */
        private void openDetail(EmoBean item,View view){
            CommentActivity.start((com.hjq.base.BaseActivity) getContext(),item, new CommentActivity.LikeCountListener() {
                @Override
                public void onLikeCount(int likeCount) {
                    item.setZan(true);
                    item.setZan(likeCount);
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Looks the item up again by the position captured at bind time and passes its invite code
         * under the "imAccid" extra.
         */
        private void openPersonalPage(int position,View view){
            Intent intent = new Intent(getContext(), PersonalPageActivity.class);
            EmoBean bean = getItem(position);
            intent.putExtra("imAccid",bean.getInviteCode());
            getContext().startActivity(intent);
        }
        /**
         * The gift goes to the author's invite code and is linked to this post's id.
         */
        private void showGiftDialog(EmoBean item,View view){
            new GiftDialog.Builder(getContext()).setReceiveId(item.getInviteCode()).setDynamicId(item.getId()).show();
        }

        @Override
        public void onBindView(int position) {
            EmoBean item = getItem(position);
            GlideApp.withContext(getContext())
                    .load(item.getAvatar()).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners((int) getResources().getDimension(R.dimen.dp_10)))).into(avatarView);
            // The counts are turned into Strings so setText does not treat them as resource ids.
            likeView.setText(item.getZan()+"");
            commentView.setText(item.getComment()+"");
            // Exactly one image uses the large picView; null, empty, or two or more images use the
            // flow layout. For null, the loop's own null check stops it at once, so the grid stays
            // empty.
            if(item.getImgUrl() == null || item.getImgUrl().size() != 1){
                // Clears thumbnails left from the row's previous binding before adding this
                // post's.
                flowLayout.removeAllViews();
                flowLayout.setVisibility(View.VISIBLE);
                picView.setVisibility(View.GONE);
                for (int i = 0; item.getImgUrl() != null && i < item.getImgUrl().size(); i++){
                    ImageView iv = new ImageView(getContext());
                    // The view must be added first: a new View has no layout params until a parent
                    // gives it some, so getLayoutParams would return null before this line. Each
                    // thumbnail is 85dp square with 8dp right and bottom padding.
                    flowLayout.addView(iv);
                    iv.getLayoutParams().height = (int) DensityUtils.dpToPx(85);
                    iv.getLayoutParams().width = (int) DensityUtils.dpToPx(85);
                    iv.setPadding(0, 0, (int) DensityUtils.dpToPx(8), (int) DensityUtils.dpToPx(8));
                    GlideApp.withContext(getContext())
                            .load(item.getImgUrl().get(i))
                            .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners((int) getResources().getDimension(R.dimen.dp_10))))
                            .into(iv);

                    // The lambda needs an effectively final copy of the loop counter.
                    final int index = i;
                    iv.setOnClickListener(view -> previewImageAt(item,index,view));
                }

            }else {
                flowLayout.setVisibility(View.GONE);
                picView.setVisibility(View.VISIBLE);
                GlideApp.withContext(getContext())
                        .load(item.getImgUrl().get(0))
                        .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners((int) getResources().getDimension(R.dimen.dp_10)))).into(picView);
                picView.setOnClickListener(view -> previewImage(item,view));

            }
            contentView.setText(item.getContent());
            nameView.setText(item.getName());
            // Joins the at field and the city with a space; a null part prints as the text null.
            descView.setText(item.getAt() + " " + item.getCity());
            // Gender 1 gets the boy icon on a blue oval, any other value the girl icon on a pink
            // oval.
            if(item.getGender() == 1){
                sexView.setImageResource(R.mipmap.sex_boy_ic);
                new ShapeDrawable().setSolidColor(blueColor)
                        .setShape(GradientDrawable.OVAL)
                        .intoBackground(sexView);
            }else {
                sexView.setImageResource(R.mipmap.sex_girl_ic);
                new ShapeDrawable().setSolidColor(pinkColor)
                        .setShape(GradientDrawable.OVAL)
                        .intoBackground(sexView);
            }
            if(item.isZan()){
                likeView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.like_on_ic,0,0,0);
            }else {
                likeView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.like_off_ic,0,0,0);
            }
            // Listeners are set anew on every bind, so a recycled row acts on its current item
            // rather than the one it showed before.
            likeView.setOnClickListener(v -> onLikeClick(item,v));
            commentView.setOnClickListener(view -> openCommentsFromComment(item,view));
            itemView.setOnClickListener(view -> openDetail(item,view));
            avatarView.setOnClickListener(view -> openPersonalPage(position,view));
            giftView.setOnClickListener(view -> showGiftDialog(item,view));
        }

    }
}
