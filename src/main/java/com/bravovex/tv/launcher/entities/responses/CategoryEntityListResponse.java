/*
 * Holds a list of categories in result, which starts empty.
 */
package com.bravovex.tv.launcher.entities.responses;

import com.bravovex.tv.launcher.entities.CategoryEntity;

import java.util.List;
import java.util.Vector;

public class CategoryEntityListResponse {
    public List<CategoryEntity> result = new Vector<>();
}
