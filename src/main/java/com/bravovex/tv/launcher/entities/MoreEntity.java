/*
 * Movie item flagged isMore that carries the CategoryEntity it refers to.
 */
package com.bravovex.tv.launcher.entities;

public class MoreEntity extends MovieEntity{
    public CategoryEntity categoryEntity;

    public MoreEntity(CategoryEntity categoryEntity) {
        this.isMore = true;
        this.categoryEntity = categoryEntity;
    }
}
