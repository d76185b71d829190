/*
 * Shows a contact list: each UserInfoBean becomes a contact_item row with a rounded avatar, name,
 * age with a gender icon, and city and job lines that appear only when they have text. One inner
 * holder type serves every row and reads items and context from the adapter.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.model.UserInfoBean;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AppAdapter;

import app.glide.api.GlideApp;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.hjq.base.BaseAdapter;

public final class ContactListAdapter extends AppAdapter<UserInfoBean> {

    public ContactListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ContactListAdapter.ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContactListAdapter.ContactViewHolder();
    }
    public final class ContactViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private TextView nameView ;
        private final TextView ageView;
        private final TextView jobView;
        private final TextView cityView;
        private ImageView avatarView;

        private ContactViewHolder() {
            // The views are looked up once per holder, so each bind below only overwrites their
            // contents and visibility.
            super(R.layout.contact_item);
            nameView = findViewById(R.id.tvName);
            ageView = findViewById(R.id.tvAge);
            jobView = findViewById(R.id.tvJob);
            cityView = findViewById(R.id.tvCity);
            avatarView = findViewById(R.id.ivAvatar);
        }

        @Override
        public void onBindView(int position) {
            UserInfoBean item = getItem(position);
            GlideApp.withContext(getContext())
                    .load(item.getAvatar()).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners((int) getResources().getDimension(R.dimen.dp_10)))).into(avatarView);
            nameView.setText(item.getName());
            // Appending "" turns the age into a String, so the CharSequence form of setText is
            // used rather than the resource-id form.
            ageView.setText(item.getAge()+"");
            // Gender 1 shows the boy icon at the start of the age text and leaves it unselected;
            // any other value shows the girl icon and marks it selected, so the age view's state
            // flips with gender.
            if(item.getGender() == 1){
                ageView.setSelected(false);
                ageView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.sex_boy_ic,0,0,0);
            }else {
                ageView.setSelected(true);
                ageView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.sex_girl_ic,0,0,0);
            }
            // Visibility is set in both branches because recycled rows keep their previous state.
            // Only an exact empty string hides the line; a null city is not equal to "" and so
            // takes the visible branch.
            if("".equals(item.getCity())){
                cityView.setVisibility(View.GONE);
            }else{
                cityView.setVisibility(View.VISIBLE);
                cityView.setText(item.getCity());
            }
            // The job line follows the same rule as the city line: hidden only for an exact empty
            // string.
            if("".equals(item.getVocation())){
                jobView.setVisibility(View.GONE);
            }else{
                jobView.setVisibility(View.VISIBLE);
                jobView.setText(item.getVocation());
            }
        }
    }

}
