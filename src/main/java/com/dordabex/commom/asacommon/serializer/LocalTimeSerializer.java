/*
 * Writes a LocalTime as hours, minutes and seconds with a formatter the deserializer also uses.
 */
package com.dordabex.commom.asacommon.serializer;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

/**
 * LocalTime --> HH:mm:ss
 */
public class LocalTimeSerializer extends JsonSerializer<LocalTime> {

    /**
     * Package-private so LocalTimeDeserializer parses with the same pattern; DateTimeFormatter is
     * immutable, so one static instance serves every thread.
     */
    static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("HH:mm:ss");

    @Override
    public void serialize(LocalTime value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        gen.writeString(TIME_FORMAT.format(value));
    }
}
