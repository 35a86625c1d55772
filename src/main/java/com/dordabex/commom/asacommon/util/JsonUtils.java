/*
 * Supplies one shared Jackson ObjectMapper and static helpers that turn objects into JSON text and
 * back, wrapping Jackson's checked JsonProcessingException in BusinessException. The mapper has
 * custom java.time and Timestamp serializers, lenient parsing and omission of null properties. It
 * lives in a nested holder class, so it is built on first use and then reused by every conversion.
 * A separate recursive routine rewrites a net.sf.json object in place, replacing scalar values
 * with "0".
 */
package com.dordabex.commom.asacommon.util;

import com.dordabex.commom.asacommon.exception.BusinessException;
import com.dordabex.commom.asacommon.serializer.LocalDateDeserializer;
import com.dordabex.commom.asacommon.serializer.LocalDateSerializer;
import com.dordabex.commom.asacommon.serializer.LocalDateTimeDeserializer;
import com.dordabex.commom.asacommon.serializer.LocalDateTimeSerializer;
import com.dordabex.commom.asacommon.serializer.LocalTimeDeserializer;
import com.dordabex.commom.asacommon.serializer.LocalTimeSerializer;
import com.dordabex.commom.asacommon.serializer.TimestampDeserializer;
import com.dordabex.commom.asacommon.serializer.TimestampSerializer;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.std.NullSerializer;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.List;
import java.util.Set;

import net.sf.json.JSONArray;
import net.sf.json.JSONNull;
import net.sf.json.JSONObject;

import org.springframework.http.converter.json.Jackson2ObjectMapperBuilder;

@SuppressWarnings({"Duplicates", "unchecked"})
public final class JsonUtils {

    private JsonUtils() {
    }

    // Holder class: the JVM initialises it once, on the first access to objectMapper, so the
    // mapper is created lazily and every caller sees the same fully configured instance.
    private static class Instance {
        private static final ObjectMapper objectMapper = createObjectMapper();

        private static ObjectMapper createObjectMapper() {
            JavaTimeModule javaTimeModule = new JavaTimeModule();
            // Timestamp is a java.sql type but goes on the same module, so all eight handlers are
            // installed by the single modules() call below.
            javaTimeModule.addSerializer(LocalDate.class, new LocalDateSerializer());
            javaTimeModule.addDeserializer(LocalDate.class, new LocalDateDeserializer());
            javaTimeModule.addSerializer(LocalDateTime.class, new LocalDateTimeSerializer());
            javaTimeModule.addDeserializer(LocalDateTime.class, new LocalDateTimeDeserializer());
            javaTimeModule.addSerializer(LocalTime.class, new LocalTimeSerializer());
            javaTimeModule.addDeserializer(LocalTime.class, new LocalTimeDeserializer());
            javaTimeModule.addSerializer(Timestamp.class, new TimestampSerializer());
            javaTimeModule.addDeserializer(Timestamp.class, new TimestampDeserializer());

            // The simpleDateFormat pattern applies to java.util.Date values that have no handler
            // of their own; the java.time types and Timestamp use the handlers registered above.
            ObjectMapper objectMapper = Jackson2ObjectMapperBuilder.json()
                    .simpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .failOnUnknownProperties(false)
                    .modules(javaTimeModule)
                    .build();
            // NON_NULL drops null-valued properties from output entirely, so a bean with a null
            // field serialises without that key rather than with "key":null.
            objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
            objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            // Lets input such as {'name':'a'} parse, which strict JSON would reject.
            objectMapper.configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true);
            SimpleModule netSfJsonModule = new SimpleModule("net.sf.json");
            // This writes net.sf.json's JSONNull as a JSON null instead of serialising it as a
            // bean.
            netSfJsonModule.addSerializer(JSONNull.class, NullSerializer.instance);
            // Registered after build(), on this mapper only, so JSONNull values nested in beans or
            // maps are written as null.
            objectMapper.registerModule(netSfJsonModule);
            return objectMapper;
        }
    }

    // Despite the name, returns the shared singleton, not a new mapper; any configuration change a
    // caller makes affects every other conversion in this class.
    public static ObjectMapper createObjectMapper() {
        return Instance.objectMapper;
    }

    /***
     * json数据值替换为0
     * @param jsonObject
     * @param ignoreFields 忽略的字段
     */
    @Deprecated
    public static void setZeroJsonData(JSONObject jsonObject, Set<String> ignoreFields) {
        if (jsonObject == null) {
            return;
        }
        // Keys are copied to an array first because put() modifies the map while the loop is still
        // walking it.
        for (Object key : jsonObject.keySet().toArray()) {
            // ignoreFields matches key names at every nesting depth, since it is passed down to
            // nested objects; null means nothing is skipped.
            if (ignoreFields == null || !ignoreFields.contains(key)) {
                Object value = jsonObject.get(key);
                if (value != null) {
                    if (value instanceof JSONObject) {
                        setZeroJsonData((JSONObject) value, ignoreFields);
                    } else if (value instanceof JSONArray) {
                        JSONArray jsonArray = (JSONArray) value;
                        // One non-object element marks the whole array: object elements are still
                        // zeroed in place, but then the key is set to null. For example,
                        // [{"a":1},2] ends as null, while [{"a":1}] becomes [{"a":"0"}]; an empty
                        // array stays unchanged.
                        boolean isSimpleArray = false;
                        for (Object item : jsonArray) {
                            if (item instanceof JSONObject) {
                                setZeroJsonData((JSONObject) item, ignoreFields);
                            } else {
                                isSimpleArray = true;
                            }
                        }
                        // 含普通类型元素的数组置空
                        if (isSimpleArray) {
                            jsonObject.put(key, null);
                        }
                    } else {
                        // Every other value, whether number, boolean or string, becomes the string
                        // "0", not the number 0.
                        jsonObject.put(key, "0");
                    }
                }
            }
        }
    }


    /**
     * 对象转换成JSON字符串
     *
     * @return JSON 字符串
     */
    public static String objectToString(Object obj) {
        if (obj == null) {
            return null;
        }
        // Strings pass through untouched, so "abc" returns abc rather than a quoted JSON string.
        if (obj instanceof String) {
            return obj.toString();
        }
        try {
            return Instance.objectMapper.writeValueAsString(obj);
        } catch (JsonProcessingException e) {
            throw BusinessException.create(e);
        }
    }


    /**
     * JSON 字符串转对象
     */
    public static <T> T jsonToObject(String json, Class<T> valueType) {
        // Only null short-circuits; an empty string still goes to Jackson, fails there and
        // surfaces as BusinessException.
        if (null == json) return null;
        try {
            return Instance.objectMapper.readValue(json, valueType);
        } catch (JsonProcessingException e) {
            throw BusinessException.create(e);
        }
    }

    public static <T> List<T> jsonToListObject(String json, Class<T> valueType) {
        if (null == json) return null;
        // Building the List type from valueType makes Jackson create T elements; reading with
        // plain List.class would give LinkedHashMap elements instead.
        JavaType javaType = Instance.objectMapper
                .getTypeFactory()
                .constructCollectionType(List.class, valueType);
        try {
            return Instance.objectMapper.readValue(json, javaType);
        } catch (JsonProcessingException e) {
            throw BusinessException.create(e);
        }
    }

    // For generic targets that a Class cannot express, such as Map<String, List<Foo>>; the
    // anonymous TypeReference subclass carries the full type.
    public static <T> T jsonToObject(String json, TypeReference<T> typeReference) {
        if (null == json) return null;
        try {
            return Instance.objectMapper.readValue(json, typeReference);
        } catch (JsonProcessingException e) {
            throw BusinessException.create(e);
        }
    }
}
