-- The catalog database that the catalog screen reads (main._dbpath/main._dbname).
-- A group's number is its rowid: an item's [קבוצה] holds it.
CREATE TABLE [קבוצות_פריטים] (
  [שם_הקבוצה] TEXT NOT NULL DEFAULT ''
);
-- [תמונה] is the item's picture (PNG or JPEG bytes); an empty one shows the placeholder.
CREATE TABLE [קטלוג] (
  [מקט] TEXT PRIMARY KEY,
  [תאור] TEXT NOT NULL,
  [מחיר_מכירה] REAL NOT NULL DEFAULT 0,
  [ברקוד] TEXT NOT NULL DEFAULT '',
  [יח_מידה] TEXT NOT NULL DEFAULT '',
  [קבוצה] INTEGER NOT NULL,
  [שם_הספק] TEXT NOT NULL DEFAULT '',
  [כמות_באריזה] INTEGER NOT NULL DEFAULT 0,
  [הערה] TEXT NOT NULL DEFAULT '',
  [פרוט_כללי] TEXT NOT NULL DEFAULT '',
  [תמונה] BLOB NOT NULL DEFAULT X''
);
-- A client with price list N reads the rows numbered N % 100: for N below 100 [אחוז_הנחה] is a
-- discount percentage off the sale price, from 100 on [מחיר] is the item's price.
CREATE TABLE [מחירונים] (
  [מיספר] INTEGER NOT NULL,
  [מקט] TEXT NOT NULL,
  [אחוז_הנחה] REAL NOT NULL DEFAULT 0,
  [מחיר] REAL NOT NULL DEFAULT 0
);
