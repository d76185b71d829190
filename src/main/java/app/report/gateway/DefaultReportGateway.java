/*
 * Implements ReportGateway over a shared ReportClient. report converts ReportData to a
 * DataReportRequest, sends it and converts the reply back, while reportJson forwards the string
 * unchanged.
 */
package app.report.gateway;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import app.security.device.core.data.report.ReportClient;
import app.security.device.core.data.report.ReportClientFactory;
import app.security.device.core.data.report.model.ReportConverter;
import app.security.device.core.data.report.model.ReportResult;
import app.security.device.core.data.report.model.ReportData;

import org.json.JSONException;

/**
 * 数据上报默认网关
 */
public class DefaultReportGateway implements ReportGateway {

    private static ReportGateway instance;

    private static ReportClient client;

    /**
     * 创建（首次调用时创建共享实例，context 为空时返回 null）
     */
    public static ReportGateway create(Context context, String bizId) {
        if (context == null) {
            return null;
        }
        // Only the first call with a non-null context builds the client; e.g. create(ctx, "a")
        // then create(ctx, "b") keeps the client for "a".
        if (instance == null) {
            client = ReportClientFactory.create(context, bizId);
            instance = new DefaultReportGateway();
        }
        return instance;
    }

    @Override
    public ReportResult report(ReportData reportData) throws InterruptedException {
        DataReportRequest req = ReportConverter.toRequest(reportData);
        // Relies on the static client, so create must have succeeded first.
        return ReportConverter.toResult(client.send(req));
    }

    @Override
    public boolean reportJson(String jsonStr) throws JSONException {
        return client.sendJson(jsonStr);
    }
}
