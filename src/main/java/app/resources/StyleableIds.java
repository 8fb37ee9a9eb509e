/*
 * Pairs attribute index constants with int arrays of attribute ids, one array per custom view. A
 * field named Group_attr holds the position of attr inside the array named Group. For example,
 * RotateLoading_loading_speed is 1, and RotateLoading[1] is 2130903886. All fields are mutable
 * statics, so changing an index or an array entry shifts every lookup that uses it.
 */
package app.resources;

/**
 * Reference to styleable resource.
 * The value is the index of the styleable value in its array.
 */

public abstract class StyleableIds {
    /**
     * CradleBall has a single entry, so its only valid index is 0.
     */
    public static int CradleBall_cradle_ball_color = 0;
    /**
     * Indices within each group run from 0 with no gaps up to the array length minus one.
     * Inserting an attribute anywhere but the end means renumbering every later index in that
     * group.
     */
    public static int LineColorPicker_colors = 0;
    public static int LineColorPicker_orientation = 1;
    /**
     * selectedColorIndex at 2 reads LineColorPicker[2], which is 2130904193.
     */
    public static int LineColorPicker_selectedColorIndex = 2;
    public static int RotateLoading_loading_color = 0;
    public static int RotateLoading_loading_speed = 1;
    public static int RotateLoading_loading_width = 2;
    /**
     * shadow_position at 3 addresses the fourth and last RotateLoading entry, 2130904197.
     */
    public static int RotateLoading_shadow_position = 3;
    /**
     * ShaderImageView indices run from 0 to 12, matching its 13 array entries. siTriangleHeight at
     * 12 reads the last element, 2130904259.
     */
    public static int ShaderImageView_siArrowPosition = 0;
    public static int ShaderImageView_siBorderAlpha = 1;
    public static int ShaderImageView_siBorderColor = 2;
    public static int ShaderImageView_siBorderType = 3;
    public static int ShaderImageView_siBorderWidth = 4;
    public static int ShaderImageView_siForeground = 5;
    public static int ShaderImageView_siRadius = 6;
    public static int ShaderImageView_siShape = 7;
    public static int ShaderImageView_siSquare = 8;
    public static int ShaderImageView_siStrokeCap = 9;
    public static int ShaderImageView_siStrokeJoin = 10;
    public static int ShaderImageView_siStrokeMiter = 11;
    public static int ShaderImageView_siTriangleHeight = 12;
    /**
     * TextViewOutline indices run from 0 to 5. mShadowRadius at 5 addresses the sixth and last
     * entry, 2130903915.
     */
    public static int TextViewOutline_mOutlineColor = 0;
    public static int TextViewOutline_mOutlineSize = 1;
    public static int TextViewOutline_mShadowColor = 2;
    public static int TextViewOutline_mShadowDx = 3;
    public static int TextViewOutline_mShadowDy = 4;
    public static int TextViewOutline_mShadowRadius = 5;

    public static int[] CradleBall = {
        2130903455
    };
    public static int[] LineColorPicker = {
        2130903379, 2130904067, 2130904193
    };
    public static int[] RotateLoading = {
        2130903885, 2130903886, 2130903887, 2130904197
    };
    /**
     * Entries in each array appear in ascending order, and the index constants above follow that
     * order. Reordering an array without renumbering its indices would point names at the wrong
     * attributes.
     */
    public static int[] ShaderImageView = {
        2130904247, 2130904248, 2130904249, 2130904250, 2130904251, 2130904252, 2130904253, 2130904254, 2130904255, 2130904256, 2130904257, 2130904258, 2130904259
    };
    public static int[] TextViewOutline = {
        2130903910, 2130903911, 2130903912, 2130903913, 2130903914, 2130903915
    };
}
