/*
 * Lists the four configurator kinds; their declaration order fixes each ordinal.
 */
package com.syveza.tui.model;

public enum ConfiguratorType {
  SEARCH,
  PROMOTED,
  HOTEL,
  EDIT_SEARCH
}
