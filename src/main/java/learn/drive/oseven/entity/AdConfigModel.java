package learn.drive.oseven.entity;

import java.util.Map;

/**
 * The config reply. closeAd stays -1 when the reply has none.
 */
public class AdConfigModel {
    public int code;
    public String msg;
    public Map<String, String> obj;
    /**
     * -1 lets callers tell a missing closeAd apart from a 0 that was sent.
     */
    public int closeAd = -1;
    public int vacation;

    public int getCode() {
        return code;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public int getCloseAd() {
        return closeAd;
    }

    public int getVacation() {
        return vacation;
    }
}
