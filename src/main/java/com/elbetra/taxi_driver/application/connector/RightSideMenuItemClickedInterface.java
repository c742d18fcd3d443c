/*
 * Side menu click callbacks: a tapped item arrives as its text, and logout has its own method.
 */
package com.elbetra.taxi_driver.application.connector;

public interface RightSideMenuItemClickedInterface {

    void onItemClicked(String clickedText);

    void onLogoutItemClicked();
}
