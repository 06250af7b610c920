package item;

/**
 * One row of the intro page's equipment list: an icon, a name and an optional line under it.
 */
public final class EquipItem {
    public int id;
    public int icon;
    public String name = "";
    public String desc = "";
}
