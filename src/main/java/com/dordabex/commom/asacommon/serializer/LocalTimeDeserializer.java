/*
 * Reads a JSON string into a LocalTime with the pattern shared with LocalTimeSerializer, so
 * written values read back.
 */
package com.dordabex.commom.asacommon.serializer;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.time.LocalTime;

import org.apache.commons.lang.StringUtils;

/**
 * HH:mm:ss --> LocalTime
 * (an empty string gives null)
 */
public class LocalTimeDeserializer extends JsonDeserializer<LocalTime> {

    @Override
    public LocalTime deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        String text = p.getValueAsString();
        // Covers both a null value and "", as in 'time':'' in the list test.
        if (StringUtils.isEmpty(text)) {
            return null;
        }
        // Seconds are required: "16:05" throws an unwrapped DateTimeParseException.
        return LocalTime.parse(text, LocalTimeSerializer.TIME_FORMAT);
    }
}
