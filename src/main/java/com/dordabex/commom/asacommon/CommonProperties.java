package com.dordabex.commom.asacommon;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Settings under the prefix "common", e.g. common.auth.secret.
 */
@ConfigurationProperties(prefix = "common")
public class CommonProperties {

    /**
     * Starts non-null so getAuth() never returns null when no common.auth.* property is set;
     * secret itself stays null until configured.
     */
    private Auth auth = new Auth();

    public Auth getAuth() {
        return auth;
    }

    public void setAuth(Auth auth) {
        this.auth = auth;
    }

    public static class Auth {
        /**
         * The HMAC key that the tokens are signed with (HS256).
         */
        private String secret;

        /**
         * The HMAC key used by SignatureCheckFilter for every request.
         */
        public String getSecret() {
            return secret;
        }

        public void setSecret(String secret) {
            this.secret = secret;
        }
    }
}
