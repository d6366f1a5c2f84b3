/*
 * Loads settings.json from the app's assets, parses it into a GlobalSettings with Gson, caches it
 * in the public settings field, and reports the result as an Outcome. The file is read in full as
 * UTF-8 text in 8192-char chunks, and the reader is closed whether reading ends normally or
 * throws. StringLookup calls loadSettings whenever settings is still null, so a load that fails is
 * tried again on the next lookup.
 */
package app.localization;

import app.analytics2.ErrorMessage;
import app.analytics2.LocalizableError;
import assets.AssetLoader;

import com.selsanex.core.datamodels.GlobalSettings;
import com.selsanex.core.datamodels.Outcome;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class AssetSettingsProvider implements GlobalSettingsProvider {
    public final AssetLoader host;
    /**
     * Null until a load succeeds; a later failed load leaves the earlier value in place.
     */
    public GlobalSettings settings;

    public AssetSettingsProvider(AssetLoader host) {
        this.host = host;
    }

    public Outcome loadSettings() {
        String jsonString = null;

        try {
            InputStream inputStream1 = this.host.context.getAssets().open("settings.json");
            Intrinsics.checkNotNullExpressionValue(inputStream1, "open(...)");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream1, Charsets.UTF_8);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);

            try {
                StringWriter writer = new StringWriter();
                char[] buffer = new char[8192];
                int read = bufferedReader.read(buffer);

                // read returns -1 at end of stream, which ends the loop; any other count is
                // appended as read.
                while (read >= 0) {
                    writer.write(buffer, 0, read);
                    read = bufferedReader.read(buffer);
                }

                jsonString = writer.toString();
                Intrinsics.checkNotNullExpressionValue(jsonString, "toString(...)");
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    // Closes the reader before the error propagates, passing the original
                    // throwable so that a failure while closing is attached to it rather than
                    // replacing it.
                    kotlin.io.CloseableKt.closeFinally(bufferedReader, throwable);
                }
            }

            kotlin.io.CloseableKt.closeFinally(bufferedReader, null);
        } catch (IOException error) {
            // A missing asset or a read error leaves jsonString null, which leads to the Error
            // outcome below.
            error.printStackTrace();
            jsonString = null;
        }

        GlobalSettings newSettings = jsonString != null ? new Gson().fromJson(jsonString, GlobalSettings.class) : null;
        Outcome outcome;

        if (newSettings != null) {
            this.settings = newSettings;
            outcome = new Outcome.Success(newSettings);
        } else {
            // Every failure is reported with the same UNKNOWN_LOAD_ERROR key.
            outcome = new Outcome.Error(new LocalizableError(ErrorMessage.UNKNOWN_LOAD_ERROR.getKey()));
        }

        return outcome;
    }
}
