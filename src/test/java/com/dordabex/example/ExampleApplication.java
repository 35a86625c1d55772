package com.dordabex.example;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * A service that uses the library: it gets JwtAuthConfiguration through auto-configuration, so
 * with signature.enable=true every request needs a token signed with common.auth.secret.
 */
@SpringBootApplication
@RestController
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    /**
     * Target endpoint used by both signature tests.
     */
    @GetMapping("/hello")
    public String hello() {
        return "hello";
    }
}
