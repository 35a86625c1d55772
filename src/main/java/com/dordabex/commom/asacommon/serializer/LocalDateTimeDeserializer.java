package com.dordabex.commom.asacommon.serializer;

import com.dordabex.commom.asacommon.util.TimeUtils;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.time.LocalDateTime;

/**
 * yyyy-MM-dd HH:mm:ss, yyyy/MM/dd HH:mm:ss, a date alone or ISO --> LocalDateTime,
 * read with TimeUtils.parse(String); an empty string gives null
 */
public class LocalDateTimeDeserializer extends JsonDeserializer<LocalDateTime> {

    @Override
    public LocalDateTime deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        // An ISO value keeps its written wall time, so "2020-10-04T16:05:09.000Z" gives 16:05:09,
        // and a date alone gives midnight.
        return TimeUtils.parse(p.getValueAsString());
    }
}
