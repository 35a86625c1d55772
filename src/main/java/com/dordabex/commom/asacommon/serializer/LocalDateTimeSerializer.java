/*
 * Writes a LocalDateTime as one string in TimeUtils.DEFAULT_FORMAT, the form its deserializer
 * reads back.
 */
package com.dordabex.commom.asacommon.serializer;

import com.dordabex.commom.asacommon.util.TimeUtils;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.time.LocalDateTime;

/**
 * LocalDateTime --> yyyy-MM-dd HH:mm:ss
 */
public class LocalDateTimeSerializer extends JsonSerializer<LocalDateTime> {

    @Override
    public void serialize(LocalDateTime value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        // Fractions of a second are not written, so 16:05:09.5 reads back as 16:05:09.
        gen.writeString(TimeUtils.format(value, TimeUtils.DEFAULT_FORMAT));
    }
}
