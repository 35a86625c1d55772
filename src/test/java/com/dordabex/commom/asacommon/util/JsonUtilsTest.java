/*
 * Checks JsonUtils end to end: date fields written and read back through the time serializers,
 * lenient list reading into a given class, parse failures surfacing as BusinessException, and
 * setZeroJsonData rewriting a nested net.sf.json tree.
 */
package com.dordabex.commom.asacommon.util;

import com.dordabex.commom.asacommon.exception.BusinessException;

import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Collections;
import java.util.List;

import net.sf.json.JSONObject;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class JsonUtilsTest {

    /**
     * Public fields let the mapper work without getters; name stays null to show how nulls are
     * handled.
     */
    public static class Event {
        public String name;
        public LocalDate day;
        public LocalDateTime at;
        public LocalTime time;
        public Timestamp stamp;
    }

    @Test
    void dateTypesRoundTripInTimeUtilsFormats() {
        Event event = new Event();
        event.day = LocalDate.of(2020, 10, 4);
        event.at = LocalDateTime.of(2020, 10, 4, 16, 5, 9);
        event.time = LocalTime.of(16, 5, 9);
        event.stamp = Timestamp.valueOf(event.at);

        String json = JsonUtils.objectToString(event);
        // The null name is absent, so null fields are not written.
        assertEquals("{\"day\":\"2020-10-04\",\"at\":\"2020-10-04 16:05:09\",\"time\":\"16:05:09\","
                + "\"stamp\":\"2020-10-04 16:05:09\"}", json);
        Event back = JsonUtils.jsonToObject(json, Event.class);
        assertNull(back.name);
        assertEquals(event.day, back.day);
        assertEquals(event.at, back.at);
        assertEquals(event.time, back.time);
        // Holds because the stamp has no fraction of a second to lose in the seconds-only format.
        assertEquals(event.stamp, back.stamp);
    }

    @Test
    void listReadsLenientInputIntoGivenClass() {
        // Single quotes and the extra 'unknown' key are accepted, and each date field takes a
        // different lenient form.
        List<Event> events = JsonUtils.jsonToListObject("[{'name':'a','unknown':1,'day':'2020/10/04',"
                + "'at':'2020-10-04T16:05:09.000Z','time':'','stamp':'2020/10/04'}]", Event.class);
        assertEquals(Event.class, events.get(0).getClass());
        Event event = events.get(0);
        assertEquals("a", event.name);
        assertEquals(LocalDate.of(2020, 10, 4), event.day);
        // The trailing Z does not shift the clock: 16:05:09Z reads as 16:05:09.
        assertEquals(LocalDateTime.of(2020, 10, 4, 16, 5, 9), event.at);
        assertNull(event.time);
        // A date alone for a Timestamp becomes midnight of that day.
        assertEquals(Timestamp.valueOf("2020-10-04 00:00:00"), event.stamp);
    }

    @Test
    void invalidJsonThrowsBusinessException() {
        assertThrows(BusinessException.class, () -> JsonUtils.jsonToObject("{'day':", Event.class));
    }

    @Test
    void setZeroJsonDataZeroesLeavesAndDropsSimpleArrays() {
        JSONObject json = JSONObject.fromObject(
                "{'a':1,'keep':5,'b':{'c':true,'items':[{'d':'x'}],'tags':['t']}}");
        // Numbers and booleans become the string "0", the key named in the set keeps its 5, nested
        // objects and arrays of objects are walked, and arrays of plain values are removed.
        JsonUtils.setZeroJsonData(json, Collections.singleton("keep"));
        assertEquals("0", json.get("a"));
        assertEquals(5, json.get("keep"));
        JSONObject b = json.getJSONObject("b");
        assertEquals("0", b.get("c"));
        assertEquals("0", b.getJSONArray("items").getJSONObject(0).get("d"));
        assertNull(b.opt("tags"));
    }
}
