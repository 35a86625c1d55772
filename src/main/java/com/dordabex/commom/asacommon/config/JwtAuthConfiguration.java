/*
 * Registers a servlet filter that runs a SignatureCheckFilter on every request path, built from
 * the auth part of CommonProperties, only when the property signature.enable is set to "true".
 */
package com.dordabex.commom.asacommon.config;

import com.dordabex.commom.asacommon.CommonProperties;
import com.dordabex.commom.asacommon.auth.filter.SignatureCheckFilter;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Binds CommonProperties as a bean so it can be injected into the registration method below.
 */
@EnableConfigurationProperties(CommonProperties.class)
@ConditionalOnProperty(name = "signature.enable", havingValue = "true")
@Configuration
public class JwtAuthConfiguration {
    @Bean("signatureCheckFilter")
    public FilterRegistrationBean signatureCheckFilterRegistration(CommonProperties commonProperties) {
        FilterRegistrationBean registration = new FilterRegistrationBean();
        registration.setFilter(new SignatureCheckFilter(commonProperties.getAuth()));
        registration.addUrlPatterns("/*");
        registration.setName("signatureCheckFilter");
        // Lower order values run earlier, so this filter runs ahead of filters with larger order
        // values.
        registration.setOrder(Integer.MIN_VALUE + 10);
        return registration;
    }
}
