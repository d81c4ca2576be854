/*
 * Grade whose display name is the fixed label "1st Grade".
 */
package sh99.devilfruits.Item.Grade;

public class FirstGrade implements Grade {
    @Override
    public String name() {
        return "1st Grade";
    }
}
