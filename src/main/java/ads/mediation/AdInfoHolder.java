/*
 * Holds a name and a JSON array; toString always returns an empty string.
 */
package ads.mediation;

import org.json.JSONArray;

public final class AdInfoHolder {
    public String name;
    public JSONArray items;

    @Override
    public final String toString() {
        return "";
    }
}
