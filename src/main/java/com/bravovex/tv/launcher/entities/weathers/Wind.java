/*
 * Holds a wind reading as a direction in deg and a speed, both boxed doubles that stay null until
 * set.
 */
package com.bravovex.tv.launcher.entities.weathers;

public class Wind {

    public Double deg;
    public Double speed;


    public Double getDeg() {
        return deg;
    }

    public Double getSpeed() {
        return speed;
    }

    public void setDeg(Double deg) {
        this.deg = deg;
    }

    /**
     * Takes a primitive double, so this setter cannot put speed back to null.
     */
    public void setSpeed(double speed) {
        this.speed = speed;
    }

}
