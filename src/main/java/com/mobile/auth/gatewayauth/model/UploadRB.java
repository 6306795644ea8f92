/*
 * Nested model of the upload reply, mirroring its JSON from the top response object through result
 * and module down to limited_info. Each level is a public field plus a getter, so a level missing
 * from the reply leaves that field null, and callers must check each step before descending.
 */
package com.mobile.auth.gatewayauth.model;

/**
 * 日志上传接口的返回，带服务端给的上传限制
 */
public class UploadRB {

    public AlibabaAliqinPscInfoUploadResponse alibaba_aliqin_psc_info_upload_response;

    public AlibabaAliqinPscInfoUploadResponse getAlibaba_aliqin_psc_info_upload_response() {
        return alibaba_aliqin_psc_info_upload_response;
    }

    public static class AlibabaAliqinPscInfoUploadResponse {
        public Result result;

        public Result getResult() {
            return result;
        }

        public static class Result {
            public Module module;

            public Module getModule() {
                return module;
            }

            public static class Module {
                public LimitedInfo limited_info;

                public LimitedInfo getLimited_info() {
                    return limited_info;
                }

                public static class LimitedInfo {
                    /**
                     * is_limited is text, not a boolean, so it must be compared as a string.
                     * limit_count and limit_time_hour line up with the count and hours that
                     * LimitPolicy.Builder takes.
                     */
                    public String is_limited;
                    public int limit_count;
                    public int limit_time_hour;

                    public String getIs_limited() {
                        return is_limited;
                    }

                    public int getLimit_count() {
                        return limit_count;
                    }

                    public int getLimit_time_hour() {
                        return limit_time_hour;
                    }
                }
            }
        }
    }
}
