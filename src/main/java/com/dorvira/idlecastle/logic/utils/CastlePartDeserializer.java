/*
 * Whatever target type Gson asks for, this hands the same JSON back to the context as
 * CastleUniversePart, so the result is always built as that subclass.
 */
package com.dorvira.idlecastle.logic.utils;

import com.dorvira.idlecastle.model.CastleUniversePart;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class CastlePartDeserializer implements JsonDeserializer {
    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return context.deserialize(json, CastleUniversePart.class);
    }
}
