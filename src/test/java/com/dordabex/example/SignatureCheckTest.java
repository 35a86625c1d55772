/*
 * Boots the example application with signature.enable=true and the key test-secret, then calls
 * /hello with several Authorization headers to show which get through.
 */
package com.dordabex.example;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

import static org.junit.jupiter.api.Assertions.assertEquals;

@SpringBootTest(classes = ExampleApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = {"signature.enable=true", "common.auth.secret=test-secret"})
class SignatureCheckTest {

    @Autowired
    private TestRestTemplate rest;

    // A null argument sends the request with no Authorization header at all.
    private ResponseEntity<String> get(String authorization) {
        HttpHeaders headers = new HttpHeaders();
        if (authorization != null) {
            headers.set(HttpHeaders.AUTHORIZATION, authorization);
        }
        return rest.exchange("/hello", HttpMethod.GET, new HttpEntity<>(headers), String.class);
    }

    @Test
    void onlyTokenSignedWithSecretPasses() {
        assertEquals(HttpStatus.UNAUTHORIZED, get(null).getStatusCode());
        // A well-formed token signed with a different key fails signature verification.
        String foreign = JWT.create().withSubject("u1").sign(Algorithm.HMAC256("other-secret"));
        assertEquals(HttpStatus.UNAUTHORIZED, get("Bearer " + foreign).getStatusCode());

        String token = JWT.create().withSubject("u1").sign(Algorithm.HMAC256("test-secret"));
        // The right token without the "Bearer " prefix is still refused, since the prefix is
        // checked before verification.
        assertEquals(HttpStatus.UNAUTHORIZED, get(token).getStatusCode());
        ResponseEntity<String> ok = get("Bearer " + token);
        assertEquals(HttpStatus.OK, ok.getStatusCode());
        // Only the prefixed token signed with test-secret reaches the controller and gets its
        // body.
        assertEquals("hello", ok.getBody());
    }
}
