/*
 * Single shared ChildHolder typed to HomeContract, which adds no members of its own.
 */
package ui.home;

import family.ChildHolder;

import org.jetbrains.annotations.NotNull;

public final class HomeContractFactory extends ChildHolder<HomeContract> {
   @NotNull
   public static final HomeContractFactory instance = new HomeContractFactory();
}
