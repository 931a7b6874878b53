package com.eldenia.treefix.util;

import java.util.List;

public class Random {

    private static java.util.Random random = new java.util.Random();


    /**
     * Get a random int between 2 values
     * Includes min and max value
     * @param start minimum value
     * @param end maximum value
     * @return random int
     */
    public static int Int(int start, int end) {
        // The +1 makes end inclusive: Int(3, 5) calls nextInt(3), giving 0..2, so 3..5. If end is
        // below start, or the span overflows int, the bound is not positive and nextInt throws.
        return start + random.nextInt (end - start + 1);
    }

    /**
     * Get a random int between 0 and a value
     * End value is exclusive
     * @param end maximum value
     * @return random int
     */
    public static int Int(int end) {
        return random.nextInt(end);
    }

    /**
     * Get a random float between 2 values
     * @param start minimum value
     * @param end maximum value
     * @return random float
     */
    public static float Float(float start, float end) {
        // nextFloat is below 1, so end is exclusive here, unlike Int.
        return random.nextFloat() * (end - start) + start;
    }

    /**
     * Get a random float between 0 and 1
     * @return random float
     */
    public static float Float() {
        return random.nextFloat();
    }

    /**
     * Get a random double between 2 values
     * @param start minimum value
     * @param end maximum value
     * @return random double
     */
    public static double Double(double start, double end) {
        return random.nextDouble() * (end - start) + start;
    }

    /**
     * Get a random double between 0 and 1
     * @return random double
     */
    public static double Double() {
        return random.nextDouble();
    }

    /**
     * Get a random item from an array
     * @param array target array
     * @param <T> array class
     * @return random item
     */
    public static <T> T Item(T[] array) {
        // An empty array gives nextInt(0), which throws IllegalArgumentException.
        return array[Int(array.length)];
    }

    /**
     * Get a random item from a list
     * @param list target list
     * @param <T> list class
     * @return random item
     */
    public static <T> T Item(List<T> list) {
        // An empty list throws the same way.
        return list.get(Int(list.size()));
    }

    /**
     * Gets the raw generator
     * @return raw generator
     */
    public static java.util.Random raw() {
        // This is the shared instance, so reseeding it changes every later result.
        return random;
    }

}
