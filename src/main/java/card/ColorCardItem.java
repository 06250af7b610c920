package card;

/**
 * A focus-area card of the plan page's card list (MultiTypeRecipeAdapter, view type 2): its
 * colour, its two corner images, its title (a string resource) and the focus area it opens.
 */
public final class ColorCardItem {
    public int shapeColorRes;
    public int imageRes;
    public int imageFt;
    public int text;
    public int area;
}
