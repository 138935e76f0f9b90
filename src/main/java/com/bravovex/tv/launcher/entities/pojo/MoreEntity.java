/*
 * A MovieEntity placeholder: both constructors call the MovieEntity constructor and then set
 * isMore to true, and the one-argument form stores its CategoryEntity.
 */
package com.bravovex.tv.launcher.entities.pojo;

import com.bravovex.tv.launcher.entities.CategoryEntity;

public class MoreEntity extends MovieEntity {

    public CategoryEntity categoryEntity;

    public MoreEntity(CategoryEntity categoryEntity) {
        super();
        this.isMore = true;
        this.categoryEntity = categoryEntity;
    }

    public MoreEntity() {
        super();
        this.isMore = true;
        this.categoryEntity = categoryEntity;
    }
}
