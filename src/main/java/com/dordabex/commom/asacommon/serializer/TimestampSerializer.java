/*
 * Writes a Timestamp as the same text a LocalDateTime gets.
 */
package com.dordabex.commom.asacommon.serializer;

import com.dordabex.commom.asacommon.util.TimeUtils;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.sql.Timestamp;

/**
 * Timestamp --> yyyy-MM-dd HH:mm:ss
 */
public class TimestampSerializer extends JsonSerializer<Timestamp> {

    @Override
    public void serialize(Timestamp value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        // toLocalDateTime keeps the wall-clock fields with no zone shift; nanoseconds are not
        // written, so .123 after the seconds is lost.
        gen.writeString(TimeUtils.format(value.toLocalDateTime(), TimeUtils.DEFAULT_FORMAT));
    }
}
