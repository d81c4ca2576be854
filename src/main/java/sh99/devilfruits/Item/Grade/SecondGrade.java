/*
 * Grade whose display name is the fixed label "2nd Grade".
 */
package sh99.devilfruits.Item.Grade;

public class SecondGrade implements Grade {
    @Override
    public String name() {
        return"2nd Grade";
    }
}
