/*
 * Declares reporting either as ReportData to ReportResult, or as raw JSON to a boolean.
 */
package app.report.gateway;

import app.security.device.core.data.report.model.ReportData;
import app.security.device.core.data.report.model.ReportResult;

import org.json.JSONException;

public interface ReportGateway {

    ReportResult report(ReportData reportData) throws InterruptedException;

    boolean reportJson(String jsonStr) throws JSONException;
}
