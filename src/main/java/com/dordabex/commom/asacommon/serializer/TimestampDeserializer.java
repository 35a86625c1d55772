package com.dordabex.commom.asacommon.serializer;

import com.dordabex.commom.asacommon.util.TimeUtils;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.sql.Timestamp;
import java.time.LocalDateTime;

/**
 * yyyy-MM-dd HH:mm:ss, yyyy/MM/dd HH:mm:ss, a date alone or ISO --> Timestamp,
 * read with TimeUtils.parse(String); an empty string gives null
 */
public class TimestampDeserializer extends JsonDeserializer<Timestamp> {

    @Override
    public Timestamp deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        // Returns null for an empty string, hence the null check before conversion.
        LocalDateTime dateTime = TimeUtils.parse(p.getValueAsString());
        // Timestamp.valueOf keeps the local fields, so "2020/10/04" becomes 2020-10-04 00:00:00.
        return dateTime == null ? null : Timestamp.valueOf(dateTime);
    }
}
