/*
 * Lists users with follow buttons: each UserInfoBean fills a fans_item row with avatar, name, age,
 * city, job and either a follow or an unfollow control. Clicks on those controls go through the
 * holder to requestFollow or requestCancelFollow, whose success callbacks flip the item's follow
 * flag and refresh just that row, which onBindView then redraws with the other button. listType,
 * fixed at construction, decides whether per-item follow state is shown at all.
 */
package app.chat.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hjq.http.lifecycle.ActivityLifecycle;
import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.model.UserInfoBean;
import com.nortetix.chatapp.ui.activity.PersonalPageActivity;
import com.netease.yunxin.kit.chatkit.api.FollowApi;
import com.netease.yunxin.kit.chatkit.ui.HttpData;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AppAdapter;
import com.netease.yunxin.kit.common.ui.utils.ToastX;

import app.glide.api.GlideApp;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.hjq.http.EasyHttp;
import com.hjq.http.body.JsonBody;
import com.hjq.base.BaseAdapter;

import java.util.HashMap;
import com.hjq.http.listener.OnHttpListener;

import okhttp3.Call;

public final class FansListAdapter extends AppAdapter<UserInfoBean> {
    /**
     * Set once by the constructor; 1 turns every row into a fixed mutual-follow label, and any
     * other value shows follow buttons from each item's flag.
     */
    private int listType = 0;

    public FansListAdapter(Context context,int _listType) {
        super(context);
        listType = _listType;
    }

    @NonNull
    @Override
    public FansListAdapter.FansViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FansListAdapter.FansViewHolder();
    }

    /**
     * The lifecycle object needs getContext() to be an Activity. On success the item at pos is
     * marked followed and notifyItemChanged rebinds only that row, swapping in the unfollow
     * control; on failure the row is left as it was and the error is toasted.
     */
    private void requestFollow(String inviteCode,int pos){
        EasyHttp.post(new ActivityLifecycle(((Activity) getContext())))
                .api(new FollowApi().setFollowInviteCode(inviteCode))
                .request(new OnHttpListener<HttpData<Void>>() {
                    @Override
                    public void onSucceed(HttpData<Void> data) {
                        getItem(pos).setFollow(true);
                        notifyItemChanged(pos);
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastX.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onEnd(Call call) {}

                    @Override
                    public void onStart(Call call) {}
                });
    }

    private void requestCancelFollow(String inviteCode,int pos){
        // "user/cancelFollow" request carrying the invite code as its parameter
        HashMap<String, String> params = new HashMap<>();
        params.put("followInviteCode", inviteCode);
        EasyHttp.post(new ActivityLifecycle(((Activity) getContext()))).api("user/cancelFollow").body(new JsonBody(params))
                .request(new OnHttpListener<HttpData<Void>>() {
                    @Override
                    public void onSucceed(HttpData<Void> data) {
                        // Mirrors requestFollow: the row goes back to showing the follow control.
                        getItem(pos).setFollow(false);
                        notifyItemChanged(pos);
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastX.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onEnd(Call call) {}

                    @Override
                    public void onStart(Call call) {}
                });
    }
    public final class FansViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final TextView nameView;
        private final TextView ageView;
        private final TextView jobView;
        private final TextView cityView;
        private final ImageView avatarView;
        private final TextView addCareView;
        private final TextView cancelView;

        private FansViewHolder() {
            super(R.layout.fans_item);
            nameView = findViewById(R.id.tvName);
            ageView = findViewById(R.id.tvAge);
            jobView = findViewById(R.id.tvJob);
            cityView = findViewById(R.id.tvCity);
            avatarView = findViewById(R.id.ivAvatar);
            addCareView = findViewById(R.id.tvAddCare);
            cancelView = findViewById(R.id.tvCancel);
        }
        private void onAddCareClick(UserInfoBean item,int pos,View view){
            // The invite code is lower-cased before sending, unlike the one passed to the profile
            // screen; a null code would throw here from toLowerCase.
            requestFollow(item.getInviteCode().toLowerCase(),pos);
        }
        private void onCancelClick(UserInfoBean item,int pos,View view){
            requestCancelFollow(item.getInviteCode().toLowerCase(),pos);
        }
        private void openPersonalPage( UserInfoBean item,View view){
            Intent intent = new Intent(getContext(), PersonalPageActivity.class);
            intent.putExtra("imAccid",item.getInviteCode());
            getContext().startActivity(intent);
        }
        @Override
        public void onBindView(int position) {
            UserInfoBean item = getItem(position);
            GlideApp.withContext(getContext())
                    .load(item.getAvatar()).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners((int) getResources().getDimension(R.dimen.dp_10)))).into(avatarView);
            nameView.setText(item.getName());
            // Appending "" makes the age a String, so setText does not read it as a resource id.
            ageView.setText(item.getAge()+"");
            // Gender 1 gets the boy icon and an unselected age view; any other value gets the girl
            // icon and a selected one.
            if(item.getGender() == 1){
                ageView.setSelected(false);
                ageView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.sex_boy_ic,0,0,0);
            }else {
                ageView.setSelected(true);
                ageView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.sex_girl_ic,0,0,0);
            }
            // Each branch sets visibility because views are recycled; only an exact empty string
            // hides the line, and null goes to the visible branch.
            if("".equals(item.getCity())){
                cityView.setVisibility(View.GONE);
            }else{
                cityView.setVisibility(View.VISIBLE);
                cityView.setText(item.getCity());
            }
            if("".equals(item.getVocation())){
                jobView.setVisibility(View.GONE);
            }else{
                jobView.setVisibility(View.VISIBLE);
                jobView.setText(item.getVocation());
            }
            // Both controls are hidden first, then at most one is shown, so a recycled row never
            // shows both.
            cancelView.setVisibility(View.GONE);
            addCareView.setVisibility(View.GONE);
            // list type 1 shows mutual follows
            if(listType ==1){
                cancelView.setText("互相关注");
                cancelView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                cancelView.setVisibility(View.VISIBLE);
            }else{
                // Follow state comes from the item: followed users get the unfollow control,
                // others the follow control.
                if(item.isFollow()){
                    cancelView.setVisibility(View.VISIBLE);
                }else{
                    addCareView.setVisibility(View.VISIBLE);
                }
            }
            // The position captured here is the one the request callbacks later use to find and
            // refresh the item.
            addCareView.setOnClickListener(view -> onAddCareClick(item,position,view));
            // Outside list type 1 the cancel control unfollows; in type 1 this bind attaches no
            // listener to it.
            if(listType !=1 ) {
                cancelView.setOnClickListener(view -> onCancelClick(item,position,view));
            }
            // Opens the profile with the invite code as given, under the "imAccid" extra.
            avatarView.setOnClickListener(view -> openPersonalPage(item,view));

        }

    }



}
