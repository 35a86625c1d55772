/*
 * Writes a LocalDate as a dash-separated date string by reusing TimeUtils formatting.
 */
package com.dordabex.commom.asacommon.serializer;

import com.dordabex.commom.asacommon.util.TimeUtils;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.time.LocalDate;

/**
 * LocalDate --> yyyy-MM-dd
 */
public class LocalDateSerializer extends JsonSerializer<LocalDate> {

    @Override
    public void serialize(LocalDate value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        // atStartOfDay gives the LocalDateTime that format takes; the midnight is not printed, so
        // 2020-10-04 stays "2020-10-04".
        gen.writeString(TimeUtils.format(value.atStartOfDay(), TimeUtils.DEFAULT_DATE_FORMAT));
    }
}
