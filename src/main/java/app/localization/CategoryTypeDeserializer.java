/*
 * Lets Gson turn a JSON string into the CategoryType whose getValue() equals it. It scans the
 * constants in declaration order and returns the first match. A string that matches no constant
 * throws IllegalArgumentException, which aborts the whole surrounding parse.
 */
package app.localization;

import com.selsanex.core.datamodels.CategoryType;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryTypeDeserializer implements JsonDeserializer {

    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Intrinsics.checkNotNullParameter(json, "json");
        String value = json.getAsString();
        for (CategoryType type : CategoryType.values()) {
            if (Intrinsics.areEqual(type.getValue(), value)) {
                return type;
            }
        }
        throw new IllegalArgumentException(app.support.ValueUtils.concatThree("Unknown tsp ", value, "!"));
    }
}
