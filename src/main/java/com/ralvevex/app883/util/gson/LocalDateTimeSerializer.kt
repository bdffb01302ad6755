/*
 * Gson adapter that stores a LocalDateTime as epoch milliseconds, writing and reading it as if in
 * UTC so that the two directions mirror each other.
 */
package com.ralvevex.app883.util.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime

class LocalDateTimeSerializer : JsonDeserializer<LocalDateTime>, JsonSerializer<LocalDateTime> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): LocalDateTime? {
        // For example, 0 becomes 1970-01-01T00:00; json must hold a number that asLong can read.
        return LocalDateTime(json.asLong, DateTimeZone.UTC)
    }

    override fun serialize(src: LocalDateTime, type: Type, context: JsonSerializationContext): JsonElement {
        // Fixing UTC here matches deserialize, so the local fields survive a round trip unchanged.
        return JsonPrimitive(src.toDateTime(DateTimeZone.UTC).millis)
    }
}
