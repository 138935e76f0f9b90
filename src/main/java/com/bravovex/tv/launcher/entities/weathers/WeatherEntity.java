/*
 * Holds the current weather as filled in from the weather service's answer: the temperature under
 * main, cloudiness under clouds, wind under wind, and a list of Weather entries that each carry an
 * icon code. Each getter returns its field exactly as it was set, with no conversion.
 */
package com.bravovex.tv.launcher.entities.weathers;

import java.util.List;

/**
 * The current weather as OpenWeatherMap returns it.
 */
public class WeatherEntity {

    public Main main;
    public Clouds clouds;
    public Wind wind;
    /**
     * A list rather than a single entry; each element carries its own icon code.
     */
    public List<Weather> weather;

    public Main getMain() {
        return main;
    }

    public Clouds getClouds() {
        return clouds;
    }

    public Wind getWind() {
        return wind;
    }

    public List<Weather> getWeather() {
        return weather;
    }

    public static class Main {
        /**
         * In kelvin.
         */
        public double temp;

        public double getTemp() {
            return temp;
        }
    }

    public static class Clouds {
        /**
         * Cloudiness in percent.
         */
        public int all;

        public int getAll() {
            return all;
        }
    }
}
