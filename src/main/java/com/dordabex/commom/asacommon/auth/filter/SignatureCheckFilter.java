/*
 * Guards each request with a bearer-token check: it reads the Authorization header, verifies the
 * JWT after the prefix with the HMAC key from the shared CommonProperties.Auth, and only then
 * passes the request on; each failure sends 401 and returns.
 */
package com.dordabex.commom.asacommon.auth.filter;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.exceptions.JWTVerificationException;
import com.dordabex.commom.asacommon.CommonProperties;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.http.HttpHeaders;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * Lets a request through only when its "Authorization: Bearer <token>" header holds a JWT whose
 * HS256 signature verifies with common.auth.secret. Any other request gets 401 and goes no further.
 */
public class SignatureCheckFilter extends OncePerRequestFilter {
    private static final String BEARER = "Bearer ";

    /**
     * The secret is read from this object on every request, not copied at construction.
     */
    private final CommonProperties.Auth auth;

    public SignatureCheckFilter(CommonProperties.Auth auth) {
        this.auth = auth;
    }

    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
            throws ServletException, IOException {
        String header = request.getHeader(HttpHeaders.AUTHORIZATION);
        // The match is case-sensitive and includes the space, so "bearer x" or a bare token fails
        // here.
        if (header == null || !header.startsWith(BEARER)) {
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }
        try {
            // The token starts after the seven characters of "Bearer "; a wrong signature, an
            // undecodable token or an expired one raises JWTVerificationException.
            JWT.require(Algorithm.HMAC256(auth.getSecret())).build().verify(header.substring(BEARER.length()));
        } catch (JWTVerificationException e) {
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }
        // Reached only after verify returned.
        chain.doFilter(request, response);
    }
}
