/*
 * A server recipe under the manager's control that reports whether it is disabled.
 */
package net.velvato.phoenix.api.recipes.types;

public interface VanillaRecipe extends PhoenixRecipe {

  boolean isDisabled();

}
