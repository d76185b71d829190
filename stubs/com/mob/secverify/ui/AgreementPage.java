/*
 * Stand-in for MobTech's one-click login agreement page (a sign-in service, not rebuilt).
 */
package com.mob.secverify.ui;

import com.mob.tools.FakeActivity;

public class AgreementPage extends FakeActivity {}
