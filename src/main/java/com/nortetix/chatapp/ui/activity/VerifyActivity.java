/*
 * Runs a real-name face check: the user enters a name and an ID number, which are sent with the
 * face SDK's device meta info to "auth/metaInfo". The server's reply supplies a certifyId, and
 * face verification then starts with it. The verification outcome is reported to "auth/result".
 * When that report is accepted for a successful check, an "auth" MessageEvent is posted on
 * EventBus and the screen closes. certifyId is the state these steps share, so verification and
 * reporting only start from inside the metaInfo success callback.
 */
package com.nortetix.chatapp.ui.activity;

import android.view.View;

import com.aliyun.aliyunface.api.ZIMCallback;
import com.aliyun.aliyunface.api.ZIMFacade;
import com.aliyun.aliyunface.api.ZIMFacadeBuilder;
import com.aliyun.aliyunface.api.ZIMResponse;
import com.nortetix.chatapp.R;
import com.nortetix.chatapp.http.api.UpdateImageApi;
import com.nortetix.chatapp.http.model.MessageEvent;
import com.netease.yunxin.kit.chatkit.ui.HttpData;

import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import app.aop.SingleClick;
import app.base.BaseActivity;
import app.ui.binding.VerifyActivityBinding;
import timber.log.Timber;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class VerifyActivity extends BaseActivity  {

    private VerifyActivityBinding binding;

    /**
     * Assigned only when the metaInfo request succeeds. verifyFace and reportResult both read it,
     * and both run only after that assignment.
     */
    private String certifyId;
    @Override
    public View createContentView() {
        binding = VerifyActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // The face SDK is installed here, before any click can reach getMetaInfos or verify.
        ZIMFacade.install(this);
        setOnClickListener(R.id.tvVerify);
    }

    @Override
    public void initData() {

    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvVerify) {
            // Concatenating with "" turns the Editable into a String. Only a completely empty
            // field is rejected; whitespace-only input passes on to the next check.
            if (("" + binding.etName.getText()).equals("")) {
                toast("请输入姓名");
            } else if (("" + binding.etId.getText()).equals("")) {
                toast("请输入身份证号");
            } else {
                // The request only goes out once both fields are non-empty, checking the name
                // first and then the ID number.
                submitMetaInfo();
            }
        }
    }

    /**
     * Builds a JSON body from the SDK meta info plus the two field values and posts it. Nothing
     * else happens unless the server answers with success.
     */
    private void submitMetaInfo() {
        final Map<String, Object> data = new HashMap<>();
        data.put("metaInfo", ZIMFacade.getMetaInfos(this));
        data.put("name", "" + binding.etName.getText());
        data.put("idCard", "" + binding.etId.getText());

        EasyHttp.post(this)
                .api("auth/metaInfo")
                .body(new com.hjq.http.body.JsonBody(data))
                .request(new HttpCallback<HttpData<HashMap<String, Object>>>(this) {


                    @Override
                    public void onSucceed(HttpData<HashMap<String, Object>> data) {
                        // The reply's data map is read under the "certifyId" key and stored as a
                        // string. Face verification starts only after the id is stored, because
                        // verify reads the field.
                        certifyId = data.getData().get("certifyId").toString();
                        verifyFace();
                    }

                });
    }
    private void uploadImage(){
        EasyHttp.post(this)
                .api(new UpdateImageApi().setFiles(
                        //这里传递的是文件集合，下面这行代码是将 String 类型的路径转换成 File
                        Arrays.asList(new File("imagePath")), false))
                .request(new HttpCallback<HttpData<UpdateImageApi.Bean>>(this) {

                    @Override
                    public void onSucceed(HttpData<UpdateImageApi.Bean> data) {

                    }
                });
    }
    /**
     * face认证
     */
    private void verifyFace() {
        ZIMFacadeBuilder.create(this)
                .verify(certifyId, true, new ZIMCallback() {
                    public boolean response(ZIMResponse response) {

                        // The whole SDK response is logged as JSON before it is evaluated.
                        Timber.i("http" + new Gson().toJson(response));
                        // Only a non-null response with code 1000 counts as success. A null
                        // response or any other code goes to the failure branch, and both branches
                        // report to the server.
                        if (response != null && 1000 == response.code) {
                            toast("认证成功");
                            reportResult(true);

                        } else {
                            toast("认证失败");
                            reportResult(false);
                        }
                        return true;
                    }
                });
    }

    /**
     * Posts certifyId with the outcome. Failures are reported too, but they leave the activity
     * open so the user can try again.
     */
    private void reportResult(final boolean isSuccess) {
        final Map<String, Object> data = new HashMap<>();
        data.put("certifyId", certifyId);
        data.put("isSuccess", isSuccess);
        EasyHttp.post(this)
                .api("auth/result")
                .body(new com.hjq.http.body.JsonBody(data))
                .request(new HttpCallback<HttpData<Void>>(this) {

                    @Override
                    public void onSucceed(HttpData<Void> data) {

                        // Only a successful check, once the server has accepted the report,
                        // broadcasts the "auth" event and closes the screen.
                        if (isSuccess) {
                            EventBus.getDefault().post(MessageEvent.create("auth"));
                            finish();
                        }

                    }


                });
    }

}
