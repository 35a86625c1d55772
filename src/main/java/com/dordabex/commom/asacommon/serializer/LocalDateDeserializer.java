package com.dordabex.commom.asacommon.serializer;

import com.dordabex.commom.asacommon.util.TimeUtils;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.time.LocalDate;

/**
 * yyyy-MM-dd, yyyy/MM/dd or ISO --> LocalDate, read with TimeUtils.parseDate(String)
 * (an empty string gives null)
 */
public class LocalDateDeserializer extends JsonDeserializer<LocalDate> {

    @Override
    public LocalDate deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        // Format errors from TimeUtils.parseDate come out as BusinessException, e.g. "20201004" is
        // rejected while "2020/10/04" gives 2020-10-04.
        return TimeUtils.parseDate(p.getValueAsString());
    }
}
