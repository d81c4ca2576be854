/*
 * Grade whose display name is the fixed label "3rd Grade".
 */
package sh99.devilfruits.Item.Grade;

public class ThirdGrade implements Grade {
    @Override
    public String name() {
        return "3rd Grade";
    }
}
