/*
 * Launch activity for this package; all behaviour comes from the Marmalade LoaderActivity.
 */
package com.belretix.panda;

import com.ideaworks3d.marmalade.LoaderActivity;

public class Main extends LoaderActivity
{
}
