/*
 * The comparison id picks the operator: 1 is greater than, 2 equal, 3 less than, 4 greater than or
 * equal, 5 less than or equal.
 */
package app.ui;

/** 
 * Compares two numbers by comparison ID; flag "Y" inverts the result.
 */
public final class NumberComparer
{
    static boolean compareValues(String s1, String s2, int comparisonId, String flag)
    {
        // Every minus sign is removed before parsing, so "-5" compares as 5: "-5" against "3" with
        // id 1 returns true. Text that is not a number after removal throws NumberFormatException.
        s1 = s1.replaceAll("-", "");
        s2 = s2.replaceAll("-", "");
        int n1 = Integer.parseInt(s1); // convert to integers - ignore negatives for actual values
        int n2 = Integer.parseInt(s2);

        // With plus set to 1, each case returns the negated test instead. For example, "4" and "4"
        // with id 2 and flag "Y" returns false.
        int plus = 0;  // set invert flag
        if (flag.equals("Y"))
        {
            plus = 1;
        }

        switch (comparisonId)
        {
        case 2: // equalTo
            if (n1 == n2 && plus == 0)
            {
                return true;
            }
            if (n1 != n2 && plus == 1)
            {
                return true;
            }
            break;
        case 4: // greaterThanOrEqualTo
            if (n1 >= n2 && plus == 0)
            {
                return true;
            }
            if (n1 < n2 && plus == 1)
            {
                return true;
            }
            break;
        case 5: // lessThanOrEqualTo
            if (n1 <= n2 && plus == 0)
            {
                return true;
            }
            if (n1 > n2 && plus == 1)
            {
                return true;
            }
            break;
        case 1: // greaterThan
            if (n1 > n2 && plus == 0)
            {
                return true;
            }
            if (n1 <= n2 && plus == 1)
            {
                return true;
            }
            break;
        case 3: // lessThan
            if (n1 < n2 && plus == 0)
            {
                return true;
            }
            if (n1 >= n2 && plus == 1)
            {
                return true;
            }
            break;
        // Any id other than 1 to 5 returns true, whatever the values and the flag.
        default:
            return true;
        }
        return false;
    }
}
