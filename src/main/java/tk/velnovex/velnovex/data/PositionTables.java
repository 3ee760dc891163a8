/*
 * Holds nine parallel tables of 40 bytes each: three of small codes (values 2 to 9) and six of 0/1
 * flags. All the tables are private and are read only through package-private static getters that
 * return the entry at a given index. Index i selects position i of every table alike. An index
 * outside 0 to 39 throws ArrayIndexOutOfBoundsException.
 */
package tk.velnovex.velnovex.data;

/**
 * Fixed lookup tables of 40 entries each, read by index
 */

public final class PositionTables {

    /**
     * These three code tables hold values from 2 to 9.
     */
    static private byte[] sNumbersTabOne = {
            2, 5, 6, 9, 2, 3, 9, 6, 6, 2, 4, 2, 5, 5, 3, 8, 8, 6, 9, 8,
            4, 8, 6, 7, 7, 7, 8, 3, 8, 7, 7, 7, 7, 9, 7, 4, 3, 2, 8, 8};

    static private byte[] sNumbersTabTwo = {
            4, 6, 7, 9, 2, 5, 4, 8, 7, 5, 2, 7, 8, 9, 9, 9, 2, 4, 3, 2,
            8, 4, 5, 4, 8, 3, 5, 7, 9, 4, 6, 8, 5, 3, 4, 3, 6, 6, 5, 7};

    static private byte[] sNumbersTabThree = {
            3, 5, 8, 9, 2, 4, 7, 7, 8, 9, 3, 8, 7, 8, 9, 6, 3, 2, 3, 3,
            5, 2, 4, 5, 7, 3, 7, 6, 8, 4, 5, 6, 3, 3, 4, 2, 4, 2, 2, 5};

    /**
     * Each of the six mask tables holds only 0 or 1 per index.
     */
    static private byte[] sMaskTabOne = {
            0, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 1, 0, 1, 1, 0, 0, 0, 0, 0,
            1, 1, 0, 0, 1, 0, 0, 0, 1, 0, 0, 1, 0, 1, 1, 0, 0, 0, 0, 0};

    static private byte[] sMaskTabTwo = {
            0, 0, 0, 1, 0, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 0, 0,
            0, 0, 0, 0, 1, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 1};

    static private byte[] sMaskTabThree = {
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 0};

    static private byte[] sMaskTabFour = {
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1,
            0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    static private byte[] sMaskTabFive = {
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1,
            1, 1, 1, 1, 0, 0, 0, 1, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    static private byte[] sMaskTabSix = {
            1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 0,
            0, 0, 1, 1, 0, 0, 1, 0, 0, 1, 1, 0, 1, 0, 0, 0, 0, 1, 1, 0};

    /**
     * The code getters widen the stored byte to int.
     */
    static int getCodeOne(int i) {
        return sNumbersTabOne[i];
    }

    static int getCodeTwo(int i) {
        return sNumbersTabTwo[i];
    }

    static int getCodeThree(int i) {
        return sNumbersTabThree[i];
    }

    /**
     * The mask getters return the byte unchanged.
     */
    static byte getMaskOne(int i) {
        return sMaskTabOne[i];
    }

    static byte getMaskTwo(int i) {
        return sMaskTabTwo[i];
    }

    static byte getMaskThree(int i) {
        return sMaskTabThree[i];
    }

    static byte getMaskFour(int i) {
        return sMaskTabFour[i];
    }

    static byte getMaskFive(int i) {
        return sMaskTabFive[i];
    }

    static byte getMaskSix(int i) {
        return sMaskTabSix[i];
    }
}
