/*
 * Boots the example application on a random port without setting signature.enable and expects
 * /hello to answer 200 with no Authorization header.
 */
package com.dordabex.example;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;

import static org.junit.jupiter.api.Assertions.assertEquals;

@SpringBootTest(classes = ExampleApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class SignatureCheckDisabledTest {

    /**
     * Points at the random port the test server picked.
     */
    @Autowired
    private TestRestTemplate rest;

    @Test
    void withoutSignatureEnableNoTokenIsNeeded() {
        assertEquals(HttpStatus.OK, rest.getForEntity("/hello", String.class).getStatusCode());
    }
}
