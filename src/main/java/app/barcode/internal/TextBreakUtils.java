/*
 * Chooses an encoding mode for upcoming barcode characters with a look-ahead cost model over six
 * modes, indexed 0 Number, 1 Upper, 2 Lower, 3 break-friendly Special, 4 Special All and 5 Binary.
 * findBreakType adds fractional per-character costs for every mode, and findMinimumCost rounds
 * them up and flags which modes tie at the minimum so that fixed rules can break ties. The char
 * predicates feed both, and throwIllegalCharacter reports a rejected char in hex. relativeName is
 * a separate helper that removes a leading prefix from a c_2 value's b() string.
 */
package app.barcode.internal;

import java.util.Arrays;

import J8.c_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Defines text-breaking utils.
 */
public abstract class TextBreakUtils {

    /**
     * Rounds up each cost into <code>intCosts</code> and marks in <code>numBreaks</code> the modes
     * that share the minimum.
     *
     * @param costs     The fractions costs.
     * @param intCosts  The rounded costs.
     * @param numBreaks The counter array.
     * @return The minimum value of the costs.
     */
    public static int findMinimumCost(float[] costs, int[] intCosts, byte[] numBreaks) {
        // Every flag is cleared first; intCosts is overwritten, and all three arrays must hold at
        // least six elements.
        Arrays.fill(numBreaks, (byte) 0);

        int minCost = Integer.MAX_VALUE;

        for (int i = 0; i < 6; i++) {
            int intCost = (int) Math.ceil(costs[i]);
            intCosts[i] = intCost;

            // A strictly lower cost resets the flags so that only modes tied at the new minimum
            // stay marked; rounded costs {3, 2, 4, 2, 5, 6} return 2 with flags set at indices 1
            // and 3.
            if (minCost > intCost) {

                minCost = intCost;
                Arrays.fill(numBreaks, (byte) 0);
            }

            if (minCost == intCost) {

                numBreaks[i]++;
            }
        }

        return minCost;
    }

    /**
     * Throws an exception with a detailed message.
     */
    public static void throwIllegalCharacter(char ch) {
        String hex = Integer.toHexString(ch);
        // The hex form is padded to four digits, so 'A' is reported as 0x0041; a char never needs
        // more than four hex digits, so the substring length cannot go negative.
        String padded = "0000".substring(0, 4 - hex.length()) + hex;
        throw new IllegalArgumentException(

                "Illegal character: " + ch + " (0x" + padded + ")");
    }

    /**
     * Returns true if <code>ch</code> is one of the digits.
     */
    public static boolean isDigit(char ch) {
        return ch >= '0' && ch <= '9';
    }

    public static boolean isHighLatin1(char ch) {
        return ch >= 128 && ch <= 255;
    }

    public static boolean isBreakFriendly(char ch) {
        return ch == '\r' || ch == '*' || ch == '>' || ch == ' ' || ch >= '0' && ch <= '9' || ch >= 'A' && ch <= 'Z';
    }

    /**
     * Looks ahead from <code>startPos</code> and returns the index of the cheapest mode for the
     * following characters.
     */
    public static int findBreakType(CharSequence barcodeData, int startPos, int currentMode) {
        if (startPos >= barcodeData.length()) {
            return currentMode;
        }

        //intermediateCosts[0]: Number
        //intermediateCosts[1]: Upper
        //intermediateCosts[2]: Lower
        //intermediateCosts[3]: Special Break-Friendly
        //intermediateCosts[4]: Special All
        //intermediateCosts[5]: Binary
        float[] intermediateCosts;

        //--- handle integrated switch
        if (currentMode == 0) {
            // From Number mode, switching to any other mode costs 1 and to Binary 1.25. From any
            // other mode every switch costs one unit more and the current mode starts at 0, so
            // currentMode must be 0 to 5.
            intermediateCosts = new float[]{0.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.25F};
        }
        else {

            intermediateCosts = new float[]{1.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.25F};
            intermediateCosts[currentMode] = 0.0F;
        }

        int lengthMet = 0;

        while (true) {
            int curPos = startPos + lengthMet;

            // At the end of the data, Number wins any tie at the minimum. Binary, Special All,
            // Lower and break-friendly Special win only when they alone hold the minimum, and
            // Upper is the fallback. For "ab" from mode 0, the rounded costs are Number 2, Upper
            // 4, Lower 3, break-friendly 8, Special All 8 and Binary 4, so 0 is returned.
            if (curPos == barcodeData.length()) {
                byte[] breaks = new byte[6];
                int[] intermediateIntCosts = new int[6];
                int minCost = findMinimumCost(intermediateCosts, intermediateIntCosts, breaks);
                int breakSum = 0;
                for (int i = 0; i < 6; i++) {
                    breakSum += breaks[i];
                }
                if (intermediateIntCosts[0] == minCost) {
                    return 0;
                }
                if (breakSum == 1 && breaks[5] > 0) {
                    return 5;
                }
                if (breakSum == 1 && breaks[4] > 0) {
                    return 4;
                }
                if (breakSum == 1 && breaks[2] > 0) {
                    return 2;
                }
                if (breakSum == 1 && breaks[3] > 0) {
                    return 3;
                }
                return 1;
            }

            final char ch = barcodeData.charAt(curPos);

            // Number mode charges digits half a unit each but rounds up to a whole unit before any
            // other character, so "1a" from mode 0 costs 0.5, then ceil to 1, plus 1, giving 2.
            lengthMet += 1;

            //--- Number
            if (isDigit(ch)) {
                //0.5 for digits
                intermediateCosts[0] = intermediateCosts[0] + 0.5F;

            } else if (isHighLatin1(ch)) {
                //go up to next integer
                intermediateCosts[0] = (float) Math.ceil(intermediateCosts[0]);
                //two for an extended char
                intermediateCosts[0] = intermediateCosts[0] + 2.0F;
            } else {
                //go up to next integer
                intermediateCosts[0] = (float) Math.ceil(intermediateCosts[0]);
                //one for any other char
                intermediateCosts[0] = intermediateCosts[0] + 1.0F;
            }

            //--- Upper
            if (ch == ' ' ||
                    (ch >= '0' && ch <= '9') ||
                    (ch >= 'A' && ch <= 'Z')) {

                // Text modes charge two thirds of a unit for their own characters, four thirds for
                // other characters and twice that for chars 128 to 255.
                intermediateCosts[1] = intermediateCosts[1] + 0.6666667F;

            } else if (isHighLatin1(ch)) {
                intermediateCosts[1] = intermediateCosts[1] + 2.6666667F;
            } else {
                intermediateCosts[1] = intermediateCosts[1] + 1.3333334F;
            }

            //--- Lower
            if (ch == ' ' ||
                    ch >= '0' && ch <= '9' ||
                    ch >= 'a' && ch <= 'z') {
                intermediateCosts[2] = intermediateCosts[2] + 0.6666667F;
            } else if (isHighLatin1(ch)) {
                intermediateCosts[2] = intermediateCosts[2] + 2.6666667F;
            } else {
                intermediateCosts[2] = intermediateCosts[2] + 1.3333334F;
            }

            //--- Special Break-Friendly
            if (isBreakFriendly(ch)) {
                // Break-friendly Special is cheap only for the characters isBreakFriendly accepts
                // and costs 3.33 or 4.33 units for anything else.
                intermediateCosts[3] = intermediateCosts[3] + 0.6666667F;
            } else if (isHighLatin1(ch)) {
                intermediateCosts[3] = intermediateCosts[3] + 4.3333335F;
            } else {
                intermediateCosts[3] = intermediateCosts[3] + 3.3333333F;
            }

            //--- Special All
            if ((ch >= ' ' && ch <= '^')) {
                intermediateCosts[4] = intermediateCosts[4] + 0.75F;
            } else if (isHighLatin1(ch)) {
                intermediateCosts[4] = intermediateCosts[4] + 4.25F;
            } else {
                intermediateCosts[4] = intermediateCosts[4] + 3.25F;
            }

            //--- Binary
            intermediateCosts[5] = intermediateCosts[5] + 1.0F;

            //--- switch determination
            if (lengthMet >= 4) {
                // From the fourth character on, the rounded costs are compared after every
                // character, so the look-ahead can stop before the end of the data.
                int[] intermediateIntCosts = new int[6];
                byte[] breaks = new byte[6];
                findMinimumCost(intermediateCosts, intermediateIntCosts, breaks);
                int breakSum = 0;
                for (int i = 0; i < 6; i++) {
                    breakSum += breaks[i];
                }
                int costRefNum = intermediateIntCosts[0];
                int costRefBinary = intermediateIntCosts[5];
                // Number is chosen only when it is strictly cheaper than all five other modes;
                // "1234" from mode 0 gives Number 2 against 4, 4, 4, 4 and 6.
                if ((costRefNum < costRefBinary) &&
                        (costRefNum < intermediateIntCosts[1]) &&
                        (costRefNum < intermediateIntCosts[2]) &&
                        (costRefNum < intermediateIntCosts[3]) &&
                        (costRefNum < intermediateIntCosts[4])) {

                    return 0;
                }
                // Binary is returned when it is strictly cheaper than Number, or when none of
                // modes 1 to 4 sits at the minimum.
                if (costRefBinary >= costRefNum) {
                    //significant letters are included
                    if (breaks[1] + breaks[2] + breaks[3] + breaks[4] != 0) {
                        // A sole minimum in Special All, Lower or break-friendly Special is taken
                        // at once, while a tie or a sole Upper minimum goes on to the Upper test.
                        if ((breakSum == 1) && (breaks[4] > 0)) {

                            return 4;
                        }
                        if ((breakSum == 1) && (breaks[2] > 0)) {

                            return 2;
                        }
                        if ((breakSum == 1) && (breaks[3] > 0)) {

                            return 3;
                        }
                        int upperCost = intermediateIntCosts[1];
                        // Upper must undercut Number, Binary, Special All and Lower by more than
                        // one whole unit; otherwise reading goes on with the next character.
                        if (upperCost + 1 < costRefNum &&
                                upperCost + 1 < costRefBinary &&
                                upperCost + 1 < intermediateIntCosts[4] &&
                                upperCost + 1 < intermediateIntCosts[2]) {

                            int breakFriendlyCost = intermediateIntCosts[3];
                            if (upperCost < breakFriendlyCost) {

                                return 1;
                            }
                            // On a tie with break-friendly Special, the scan starts two positions
                            // past the character just costed. It returns 3 at the first '\r', '*'
                            // or '>' met before any character that is not break-friendly, and 1
                            // otherwise.
                            if (upperCost == breakFriendlyCost) {

                                for (int i = startPos + lengthMet + 1; i < barcodeData.length(); i++) {

                                    final char next = barcodeData.charAt(i);

                                    if (next == '\r' || next == '*' || next == '>') {
                                        return 3;
                                    }

                                    if (!isBreakFriendly(next)) {
                                        break;
                                    }
                                }

                                return 1;
                            }
                        }
                        continue;
                    }
                }

                return 5;
            }
        }
    }

    public static final c_2 relativeName(c_2 fqName, c_2 prefix) {
        Intrinsics.checkNotNullParameter(fqName, "<this>");
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        if (!fqName.equals(prefix) && !prefix.d()) {
            String name = fqName.b();
            String prefixString = prefix.b();
            // When prefix.d() is false and the two values differ, fqName is returned unchanged
            // unless its b() string starts with prefix.b() followed by a dot; "a.bc" with prefix
            // "a.b" fails the dot test.
            if (!StringsKt.startsWith(name, prefixString, false) || name.charAt(prefixString.length()) != '.') {
                return fqName;
            }
        }

        // When prefix.d() is true, nothing is stripped. Otherwise equal values map to c_2.c, and a
        // longer name keeps the text after the prefix and its dot, so "a.b.c" with prefix "a.b"
        // becomes "c".
        if (!prefix.d()) {
            if (fqName.equals(prefix)) {
                fqName = c_2.c;

                Intrinsics.checkNotNullExpressionValue(fqName, "ROOT");
            } else {
                String relative = fqName.b().substring(prefix.b().length() + 1);
                Intrinsics.checkNotNullExpressionValue(relative, "substring(...)");
                fqName = new c_2(relative);
            }
        }

        return fqName;
    }
}
