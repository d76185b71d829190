/*
 * Shows a user's profile details as text: city, age, height in cm, weight in kg, education,
 * income, relationship status and constellation. The data arrives as a serialized DetailBean under
 * the "bean" argument set by newInstance and is written to the views in initData. bindDetail
 * writes the same fields from a bean the caller supplies.
 */
package app.bottle.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nortetix.chatapp.http.api.UserInfoDetailApi;

import app.base.BaseFragment;
import app.ui.binding.PersonalDataFragmentBinding;

public final class UserInfoDetailFragment extends BaseFragment {
    private PersonalDataFragmentBinding binding;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        binding = PersonalDataFragmentBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void initView() {

    }

    public static UserInfoDetailFragment newInstance(UserInfoDetailApi.Bean.DetailBean data) {
        Bundle args = new Bundle();
        // DetailBean is stored with putSerializable, and initData reads it back under the same
        // "bean" key.
        args.putSerializable("bean",data);
        UserInfoDetailFragment fragment = new UserInfoDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 绑定用户详细资料
     */
    public void bindDetail(UserInfoDetailApi.Bean.DetailBean data) {
        // binding is assigned in createView, so this must be called only after the view has been
        // created.
        binding.tvCity.setText(data.getCity());
        // Numbers become text by concatenation with a string, so an age of 25 shows as "25" and a
        // height of 170 as "170cm".
        binding.tvAge.setText(data.getAge()+"");
        binding.tvHeight.setText(data.getHeight()+"cm");
        binding.tvWeight.setText(data.getWeight()+"kg");
        binding.tvEducation.setText(data.getEducation());
        binding.tvIncome.setText(data.getIncome());
        binding.tvStatus.setText(data.getAffectiveState());
        binding.tvConstellation.setText(data.getConstellation());
    }


    @Override
    public void initData() {
        // The cast relies on newInstance having stored a DetailBean under "bean".
        UserInfoDetailApi.Bean.DetailBean data = (UserInfoDetailApi.Bean.DetailBean) getArguments().getSerializable("bean");
        binding.tvCity.setText(data.getCity());
        binding.tvAge.setText(data.getAge()+"");
        binding.tvHeight.setText(data.getHeight()+"cm");
        binding.tvWeight.setText(data.getWeight()+"kg");
        binding.tvEducation.setText(data.getEducation());
        binding.tvIncome.setText(data.getIncome());
        binding.tvStatus.setText(data.getAffectiveState());
        binding.tvConstellation.setText(data.getConstellation());
    }

}
