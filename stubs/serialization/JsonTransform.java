// Stand-in for the Firebase Crashlytics report JSON transform (renamed; no registry serves the
// renamed copy) whose object parser the app's merged bridge types implement.
package serialization;

import android.util.JsonReader;

import java.io.IOException;

public class JsonTransform {
    public interface ObjectParser {
        Object parse(JsonReader reader) throws IOException;
    }
}
