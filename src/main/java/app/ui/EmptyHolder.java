package app.ui;

//////
//// provide a class to act as a place holder
///

final class EmptyHolder
{

}
