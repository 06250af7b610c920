/*
 * Gson type token for a map from integer keys to lists of doubles, so the generic type survives
 * deserialization.
 */
package ads.mediation;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public final class ScoreMapTypeToken extends TypeToken<Map<Integer, List<? extends Double>>>
{}
